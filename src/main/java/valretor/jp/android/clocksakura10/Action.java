/*
 * Animates a live wallpaper scene through the MyWallpaperService engine hooks: a background
 * picture, two groups of drifting sprites (70 in the b0 group, 80 in the b1 group), and a date and
 * time readout drawn as three overlapping layers with jitter. reStartAction, given the surface
 * width and height, seeds every sprite with a random position, size, speed and opacity.
 * custom2DAction both advances that state and draws it each frame, so motion only happens while
 * frames are drawn. The two theme numbers read from preferences pick which texture set is drawn
 * and whether the clock appears. touchAction marks b1 sprites under a moving finger, and the frame
 * code uses that mark to fade them out, swap their picture and fade them back in. All per-sprite
 * state lives in parallel arrays on the outer Action instance and is shared by the engine's
 * methods.
 */
package valretor.jp.android.clocksakura10;

import android.content.Context;
import android.content.res.Resources;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.util.Calendar;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import jp.co.valretor.livewallpaper_lib.MyWallpaperService;
import jp.co.valretor.livewallpaper_lib_drawlogic.SpriteBatcherAlpha;

/**
 * Wallpaper service whose sprite state arrays sit on the service object itself, so every
 * ActionEngine it creates reads and writes the same arrays and theme fields.
 */
public class Action extends MyWallpaperService{

	/**
	 * Preference file name handed back by ActionEngine.prefName(); it is a public static field, so
	 * it is read as it stands at call time.
	 */
	public static String SHARED_PREFS_NAME = "";
	private Calendar cal;
	/**
	 * Surface size in stage units: the pixel size divided by getUiPer(), set in reStartAction;
	 * rHeight feeds the vertical centring in bgY.
	 */
	int rHeight, rWidth;
	private Random rnd = new Random(); //ランダム作成
	/**
	 * Read from the "GirlTheme" preference in reStartAction; only the value 0 makes custom2DAction
	 * draw the date and time layers.
	 */
	private int mBg_theme = 0;
	/**
	 * Read from the "BoyTheme" preference; custom2DAction matches it against 0 to 4 to pick the
	 * background texture and sprite pictures, and any other value draws and moves no background or
	 * sprites.
	 */
	private int mBg_theme2 = 0;
	/**
	 * Vertical shift in stage units applied with glTranslatef before any drawing; 0 when the
	 * surface is taller than wide, otherwise negative.
	 */
	float bgY = 0;
	
	/**
	 * Set each frame in custom2DAction: 0 when the hour is 6 through 19, otherwise 1.
	 */
	int jikan = 0; //時間帯
	/**
	 * Given random starting values 0 to 1023 in reStartAction.
	 */
	float kumoX0 = 0, kumoX1 = 0; //雲ｘ位置
	float kumoS0 = 0.05f, kumoS1 = 0.03f; //雲ｘスピード
	
	//背景1 風船
	int Max_b0 = 70; //風船の数
	/**
	 * The b0 arrays are parallel: index i in each one describes the same sprite, and all of them
	 * are sized from Max_b0 when the instance is built.
	 */
	float[] hoX_b0 = new float[Max_b0]; //風船のｘ座標
	float[] hoY_b0 = new float[Max_b0]; //風船のｙ座標
	float[] hoSiz_b0 = new float[Max_b0]; //風船の大きさ
	/**
	 * Amount added to the speed each frame, or taken from it when jouge_b0 is 6; seeded to 0.01 to
	 * 0.208.
	 */
	float[] hoSpe_b0 = new float[Max_b0]; //風船の加速
	/**
	 * Added to 0.4 and passed to getEaseEach for this sprite's x, so each sprite passes its own
	 * argument; seeded to 0 to 0.2475.
	 */
	float[] hoZur_b0 = new float[Max_b0]; //風船のずれ
	/**
	 * Current opacity, eased toward hoAM_b0 by one hundredth of the gap per frame.
	 */
	float[] hoA_b0 = new float[Max_b0]; //風船の不透明度
	/**
	 * Target opacity; seeded 0 to 0.99, then re-rolled to 0.7 to 1.03 with a 1-in-50 chance each
	 * frame.
	 */
	float[] hoAM_b0 = new float[Max_b0]; //不透明度の元
	/**
	 * Current speed along rot_b0; reset to 0 in reStartAction and multiplied by 0.9 each frame
	 * after the step has used it.
	 */
	float[] speed_b0 = new float[Max_b0]; //スピード
	/**
	 * Heading in degrees; it grows or shrinks by 1 per frame without wrapping, which cos and sin
	 * handle since they are periodic.
	 */
	float[] rot_b0 = new float[Max_b0]; //移動の角度
	/**
	 * Per-frame step recomputed from speed_b0 and rot_b0 just before the position update; its
	 * value only matters within that frame.
	 */
	float[] dx_b0 = new float[Max_b0]; //ｘの移動数
	float[] dy_b0 = new float[Max_b0]; //ｙの移動数
	/**
	 * Ranges 0 to 6: values 0 to 5 add hoSpe_b0 to the speed and 6 subtracts it, so about six in
	 * seven rolls push the sprite forward.
	 */
	int[] jouge_b0 = new int[Max_b0]; //加速か減速かの選択
	/**
	 * 0 turns the heading by +1 degree per frame, 1 by -1 degree, and 2 keeps it straight;
	 * re-rolled with a 1-in-20 chance each frame.
	 */
	int[] sayuu_b0 = new int[Max_b0]; //左右どちらに曲がるかの選択
	/**
	 * Picks which of the eight pictures of the current theme is drawn; the draw code has one if
	 * for each value 0 to 7.
	 */
	int[] shrui_b0 = new int[Max_b0]; //風船の種類0-7
	
	/**
	 * The b1 arrays follow the b0 layout with their own ranges, plus the touch counter jikan_b1
	 * and the fade factor o_b1.
	 */
	int Max_b1 = 80; //桜の花の数
	float[] hoX_b1 = new float[Max_b1]; //桜の花のｘ座標
	float[] hoY_b1 = new float[Max_b1]; //桜の花のｙ座標
	float[] hoSiz_b1 = new float[Max_b1]; //桜の花の大きさ
	/**
	 * Seeded to 0.01 to 0.109, about half the b0 range, so this group drifts more slowly on
	 * average.
	 */
	float[] hoSpe_b1 = new float[Max_b1]; //桜の花の加速
	float[] hoZur_b1 = new float[Max_b1]; //桜の花のずれ
	float[] hoA_b1 = new float[Max_b1]; //桜の花の不透明度
	float[] hoAM_b1 = new float[Max_b1]; //不透明度の元
	float[] speed_b1 = new float[Max_b1]; //スピード
	float[] rot_b1 = new float[Max_b1]; //移動の角度
	float[] dx_b1 = new float[Max_b1]; //ｘの移動数
	float[] dy_b1 = new float[Max_b1]; //ｙの移動数
	int[] jouge_b1 = new int[Max_b1]; //加速か減速かの選択
	int[] sayuu_b1 = new int[Max_b1]; //左右どちらに曲がるかの選択
	int[] shrui_b1 = new int[Max_b1]; //桜の花の種類
	/**
	 * Frame counter set to 30 by touchAction and lowered by 1 every frame; while it is above 0 the
	 * sprite fades out, and when it reaches exactly 1 its picture is re-rolled.
	 */
	int[] jikan_b1 = new int[Max_b1]; //タッチした時にカウント
	/**
	 * Fade factor multiplied into the drawn opacity; starts at 1 and moves toward 0 or toward 1
	 * depending on jikan_b1.
	 */
	float[] o_b1 = new float[Max_b1]; //直接指定透明度を使う
	
	//時間計算用
	int kazu = 33;
	/**
	 * kazu is 33 = 3 layers × 11 clock elements (month pair, kazu_2[11] mark, day pair, weekday,
	 * hour pair, kazu[10] mark, minute pair); layer one uses indices 0 to 10, layer two 11 to 21,
	 * layer three 22 to 32.
	 */
	float[] ichiX = new float[kazu]; //順番0-
	float[] ichiY = new float[kazu];
	float[] ichiA = new float[kazu];
	/**
	 * Jitter targets: the x and y offsets ease a third of the way toward these each frame, and
	 * each target is re-rolled to -2, -1, 0 or 1 with a 1-in-50 chance per frame.
	 */
	float[] ichiXM = new float[kazu];
	float[] ichiYM = new float[kazu];
	/**
	 * Opacity targets, re-rolled with a 1-in-5 chance per frame, so the clock layers flicker much
	 * faster than they wander.
	 */
	float[] ichiAM = new float[kazu];
	
	@Override
	public WallpaperService.Engine onCreateEngine() {
		// Each call builds a fresh engine on the application context; every engine shares the
		// outer instance's arrays.
		return new ActionEngine(getApplicationContext());
	}
	
	/**
	 * Engine that plugs the scene into the MyEngine hooks: startAction loads textures,
	 * reStartAction sets sizes and seeds sprites, custom2DAction updates and draws, and
	 * touchAction marks touched b1 sprites.
	 */
	class ActionEngine extends MyEngine{
		//****・初期設定************************************************
		//テクスチャ
		SpriteBatcherAlpha batcherAl; //背景
		SpriteBatcherAlpha batcherAl2; //雲
		SpriteBatcherAlpha batcherAl3; //風船
		SpriteBatcherAlpha batcherAl4; //時間計算
		SpriteBatcherAlpha batcherAl5; //時間計算
		SpriteBatcherAlpha batcherAl6; //時間計算
		SpriteBatcherAlpha batcherAl7; //時間計算
		SpriteBatcherAlpha batcherAl8; //時間計算

		/**
		 * Fixed to 1024 × 1024 in reStartAction; sprite positions, the background size and the
		 * -600..1600 wrap bounds are all expressed in this stage space.
		 */
		private int stageWidth, stageHeight; //ステージのサイズ
		
		private boolean prefchangable = false;
		
		
		//後処理**********************************************************
		public void kuri() {
		}
		/**
		 * Tells the base engine which preference file to use.
		 */
		@Override
		public String prefName() {
			return SHARED_PREFS_NAME;
		}
		//*****・パラメータ***********************************************
		
		private boolean mSettting_flag = true;
		
		//コンストラクタ*********************************************************
		public ActionEngine(Context context) {
			// Only forwards the context; textures and sprite state are set up later in startAction
			// and reStartAction.
			super(context);
		}
		
		//***************************************************************************************************************************
		//ゲストターン****初期処理****************************************************************************************************************
		//***************************************************************************************************************************
		@Override
		public void startAction(GL10 gl) {//画像のロード等の処理
			
			//コンテキストとリソースを取得
			Resources res = myContext.getResources(); //リソースの呼び出し			
			//テクスチャ設定
			
			Assets.load(gl, res); //背景
			// Each Assets.loadN call runs before the batcher that follows it is built;
			// custom2DAction draws through batcherAl, switching textures with beginBatch, and one
			// theme batch issues 151 drawSprite calls (1 background, 70 b0, 80 b1).
			batcherAl = new SpriteBatcherAlpha(gl, 2000);
			Assets.load2(gl, res); //雲
			batcherAl2 = new SpriteBatcherAlpha(gl, 2000);
			Assets.load3(gl, res); //風船
			batcherAl3 = new SpriteBatcherAlpha(gl, 2000);
			Assets.load4(gl, res); //時間計算
			batcherAl4 = new SpriteBatcherAlpha(gl, 500);
			Assets.load5(gl, res); //時間計算
			batcherAl5 = new SpriteBatcherAlpha(gl, 500);
			Assets.load6(gl, res); //時間計算
			batcherAl6 = new SpriteBatcherAlpha(gl, 500);
			Assets.load7(gl, res); //時間計算
			batcherAl7 = new SpriteBatcherAlpha(gl, 500);
			Assets.load8(gl, res); //時間計算
			batcherAl8 = new SpriteBatcherAlpha(gl, 500);
			
			//アニメーション処理をプリセット
			setAllEasing();
		}
		
		//***************************************************************************************************************************
		//ゲストターン****変更処理****************************************************************************************************************
		//***************************************************************************************************************************
		@Override
		public void reStartAction(int width, int height) { //スクリーンの変更処理
			//****・設定値をセット**************************************
			//プレビュースクロール倍率
			setPreviewX(0.5f);
			//ステージサイズをセット
			prefchangable = false;
			mSettting_flag = true;
			// The stage is square, so the single 1024 × 1024 background sprite covers it in both
			// orientations.
			stageWidth = 1024;
			stageHeight = 1024;
			setViewSize(stageWidth,stageHeight,0.5f); //ステージのサイズを設定
			//プリファレンスから情報を取得
			mBg_theme = readIntData("GirlTheme");
			// Both theme values are re-read each time reStartAction runs and then kept in fields,
			// so a preference change shows up after the next reStartAction, not in the middle of a
			// frame.
			mBg_theme2 = readIntData("BoyTheme");
			//リアルタイムウォールペーパーの場合----------------------------------
			
			rWidth = (int)(width / getUiPer());
			rHeight = (int)(height / getUiPer());
			// A square surface (width == height) takes the else branch.
			if(width<height){
				bgY = 0;
			} else{
				// Centres the 1024-tall stage on a short surface: for example, if getUiPer() gives
				// 1.25 on a 1280 × 720 surface, rHeight is 576 and bgY is -(1024 - 576) / 2 =
				// -224.
				bgY = -((stageHeight-rHeight)/2.0f);
			}
			
			//風船初期化
			kumoX0 = rnd.nextInt(1024);
			kumoX1 = rnd.nextInt(1024);
			
			// Re-seeds every b0 sprite each time reStartAction runs, so the whole scene restarts
			// with fresh random state.
			for(int i = 0;i < Max_b0;i++){
				// x starts at -200 to 1199 and y at 0 to 1023, inside the -600..1600 wrap band
				// used each frame.
				hoX_b0[i] = rnd.nextInt(1400)-200;
				hoY_b0[i] = rnd.nextInt(1024);
				// Scale 0.2 to 0.86; drawn at 500 × scale, so 100 to 430 stage units square.
				hoSiz_b0[i] = (rnd.nextInt(100)/150f) + 0.2f;
				hoSpe_b0[i] = (rnd.nextInt(100)/500f) + 0.01f;
				hoZur_b0[i] = (rnd.nextInt(100)/400f);
				hoA_b0[i] = (rnd.nextInt(100)/100f);
				// The target starts in 0 to 0.99, but later re-rolls use 0.7 to 1.03, so opacities
				// drift upward once the first re-rolls land.
				hoAM_b0[i] = (rnd.nextInt(100)/100f);
				// Speed, heading and step start at 0, so each sprite begins at rest facing along
				// +x.
				speed_b0[i] = 0;
				rot_b0[i] = 0;
				dx_b0[i] = 0;
				dy_b0[i] = 0;
				// shrui_b0 0 to 7 matches exactly one of the eight picture ifs; jouge_b0 0 to 6
				// and sayuu_b0 0 to 2 match the ranges the per-frame branches test.
				shrui_b0[i] = rnd.nextInt(8);
				jouge_b0[i] = rnd.nextInt(7);
				sayuu_b0[i] = rnd.nextInt(3);
			}
			//桜の花
			for(int i = 0;i < Max_b1;i++){
				hoX_b1[i] = rnd.nextInt(1400)-200;
				hoY_b1[i] = rnd.nextInt(1024);
				// Scale 0.4 to 0.895, drawn at 300 × scale, 120 to about 268 units square;
				// touchAction's hit box uses 200 × scale on each side of the point.
				hoSiz_b1[i] = (rnd.nextInt(100)/200f) + 0.4f;
				hoSpe_b1[i] = (rnd.nextInt(100)/1000f) + 0.01f;
				// Passed as hoZur_b1 + 0.8 to getEaseEach, a different base from the b0 group's
				// 0.4.
				hoZur_b1[i] = (rnd.nextInt(100)/500f);
				hoA_b1[i] = (rnd.nextInt(100)/100f);
				hoAM_b1[i] = (rnd.nextInt(100)/100f);
				speed_b1[i] = 0;
				rot_b1[i] = 0;
				dx_b1[i] = 0;
				dy_b1[i] = 0;
				shrui_b1[i] = rnd.nextInt(8);
				jouge_b1[i] = rnd.nextInt(7);
				sayuu_b1[i] = rnd.nextInt(3);
				// jikan_b1 0 and o_b1 1 mean no pending touch and full visibility.
				jikan_b1[i] = 0;
				o_b1[i] = 1;
			}
		}
		
		//***************************************************************************************************************************
		//ゲストターン****更新処理****************************************************************************************************************
		//***************************************************************************************************************************
		@Override
		public void roopAction(long nowTime, long oneTime, float xOffset, float yOffset) {//１フレームごとの処理
			
		}
		
		//3Dモデルの描画
		@Override
		public void custom3DAction(GL10 gl, long nowTime, long oneTime, float xOffset, float yOffset, float baseX){//3Dモデルの描画（独自処理）
		
		}
		
		
		//2Dスプライトの描画
		@Override
		public void custom2DAction(GL10 gl, long nowTime, long oneTime, float xOffset, float yOffset, float easeX){//2Dスプライトの描画（独自処理）
			//スケールを反映
			gl.glScalef(getUiPer(), getUiPer(), 0);
			//背景の縦位置を反映
			gl.glTranslatef(0,bgY,0);
			//エフェクト設定
			gl.glEnable(GL10.GL_BLEND);
			// The glScalef and glTranslatef above make every coordinate below a stage unit shifted
			// by bgY; GL_ONE with GL_ONE_MINUS_SRC_ALPHA is the blend used for colours already
			// multiplied by alpha.
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA); //半透明の設定
			
			//時を表す
			Calendar cal_alarm = Calendar.getInstance();
			// All date fields come from one Calendar instance, so they describe a single moment
			// even if the minute turns during this frame.
			int amonth = cal_alarm.get(Calendar.MONTH);
			int aday = cal_alarm.get(Calendar.DAY_OF_MONTH);
			// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so aweek is 0 to 6, the index
			// range of the weekday loop below.
			int aweek = cal_alarm.get(Calendar.DAY_OF_WEEK)-1;
			// HOUR_OF_DAY is 0 to 23, so h0 is 0 to 2; 9:05 splits into h0 0, h1 9, mi0 0, mi1 5.
			int ahour = cal_alarm.get(Calendar.HOUR_OF_DAY);
			int aminute = cal_alarm.get(Calendar.MINUTE);
			
			// Calendar.MONTH is 0-based, so both digits come from amonth + 1. December (11)
			// gives m0 = 1, m1 = 2; October (9) gives 1 and 0; March (2) gives 0 and 3.
			int m0 = (amonth + 1) / 10;
			int m1 = (amonth + 1) % 10;
			// Day of month 1 to 31 splits into tens and ones; the 7th gives d0 0 and d1 7, the
			// 23rd gives 2 and 3.
			int d0 = aday / 10;
			int d1 = aday % 10;
			int h0 = ahour / 10;
			int h1 = ahour % 10;
			int mi0 = aminute / 10;
			int mi1 = aminute % 10;
			
			// With &, both comparisons are always evaluated, which gives the same result as &&
			// here; hours 6 through 19 give 0, and hours 20 through 5 give 1.
			if ((ahour <= 19)&(ahour >= 6)){
				Action.this.jikan = 0;
			} else {
				Action.this.jikan = 1;					
			}
			
			//アルファ設定変更可能
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE); //半透明の設定

			// Each theme branch repeats the same b0 and b1 motion code and differs only in the
			// texture, the background region and the picture sets, so a change to motion has to be
			// made in all five copies.
			if(mBg_theme2 == 0){

		        //背景の描画--------------------------------------------
		        batcherAl.beginBatch(Assets.texAll);
		        // The background is added first in the batch so the sprites added after it are
		        // drawn on top; getEaseEach(0,1) is added to its x in the same way as to every
		        // sprite's.
		        batcherAl.drawSprite(0 + getEaseEach(0,1), 0, 1024, 1024, Assets.bg);
				//風船の描画--------------------------------------------
				for(int i = 0;i < Max_b0;i++){
					//乱数で時々動作を変更
					if(rnd.nextInt(200) == 0){
						// Each frame has a 1-in-200 chance to re-roll the push direction and,
						// below, a 1-in-20 chance to re-roll the turn, so turns change about ten
						// times as often.
						jouge_b0[i] = rnd.nextInt(7);
					}
					if(rnd.nextInt(20) == 0){
						sayuu_b0[i] = rnd.nextInt(3);
					}
					// Values 0 to 5 accelerate: speed approaches the steady state where 0.9 × (s +
					// a) = s, that is s = 9a, and the step taken is s + a = 10a; with hoSpe_b0
					// 0.05 the sprite settles at 0.5 units per frame.
					if((jouge_b0[i] == 0)||(jouge_b0[i] == 1)||(jouge_b0[i] == 2)||(jouge_b0[i] == 3)||(jouge_b0[i] == 4)||(jouge_b0[i] == 5)){
						speed_b0[i] = speed_b0[i] + hoSpe_b0[i];
					}
					if(jouge_b0[i] == 6){
						// Value 6 subtracts instead, driving speed toward -9a, so the sprite slows
						// and then moves backward along its heading.
						speed_b0[i] = speed_b0[i] - hoSpe_b0[i];
					}
					if(sayuu_b0[i] == 0){
						// The two ifs can't both match because sayuu_b0 holds one value; 2 matches
						// neither and keeps the heading.
						rot_b0[i] = rot_b0[i] + 1;
					}if(sayuu_b0[i] == 1){
						rot_b0[i] = rot_b0[i] - 1;
					}

					// Degrees are converted to radians for cos and sin; at rot 90 the step is (0,
					// speed), moving toward larger y.
					dx_b0[i] = (float) (Math.cos((rot_b0[i] * Math.PI) / 180.0f)*speed_b0[i]);
					dy_b0[i] = (float) (Math.sin((rot_b0[i] * Math.PI) / 180.0f)*speed_b0[i]);
					
					// Damping comes after the step is computed, so this frame moves by the
					// undamped speed.
					speed_b0[i] = speed_b0[i] *0.9f;
					
					// The draw below uses these new positions, so update and draw happen in the
					// same frame.
					hoX_b0[i] = hoX_b0[i] + dx_b0[i];
					hoY_b0[i] = hoY_b0[i] + dy_b0[i];
					
					// Sprites leaving the -600..1600 band in x reappear at the opposite edge; the
					// band reaches about 600 units past each side of the 1024 stage.
					if(hoX_b0[i] < -600) {
						hoX_b0[i] = 1600;
					}
					if(hoX_b0[i] > 1600) {
						hoX_b0[i] = -600;
					}
					// The same wrap applies to y.
					if(hoY_b0[i] < -600) hoY_b0[i] = 1600;
					if(hoY_b0[i] > 1600) hoY_b0[i] = -600;
					
					if(rnd.nextInt(50) == 0){
						// A 1-in-50 chance per frame picks a new target opacity of 0.7 to 1.03.
						hoAM_b0[i] = (rnd.nextInt(100)/300f) + 0.7f;
					}
					// Each frame closes a hundredth of the gap: going from 0.2 toward 0.9, the
					// first step adds 0.007, and about 69 frames close half the gap.
					hoA_b0[i] = hoA_b0[i] + ((hoAM_b0[i] - hoA_b0[i])/100f);
						
							
					
					// Exactly one of these eight ifs matches shrui_b0; the sprite is drawn square
					// at 500 × hoSiz_b0 with hoA_b0 as its opacity, and its x includes the
					// getEaseEach value for hoZur_b0 + 0.4.
					if(shrui_b0[i] == 0) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b0);
					if(shrui_b0[i] == 1) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b1);
					if(shrui_b0[i] == 2) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b2);
					if(shrui_b0[i] == 3) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b3);
					if(shrui_b0[i] == 4) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b4);
					if(shrui_b0[i] == 5) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b5);
					if(shrui_b0[i] == 6) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b6);
					if(shrui_b0[i] == 7) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b7);
					
						
				}
								
				//桜の描画--------------------------------------------
				for(int i = 0;i < Max_b1;i++){
					//乱数で時々動作を変更
					if(rnd.nextInt(200) == 0){
						jouge_b1[i] = rnd.nextInt(7);
					}
					if(rnd.nextInt(20) == 0){
						sayuu_b1[i] = rnd.nextInt(3);
					}
					// The b1 motion repeats the b0 rules with hoSpe_b1, so a sprite with hoSpe_b1
					// 0.05 also settles at 10 × 0.05 = 0.5 units per frame; the smaller seeds make
					// this group slower on average.
					if((jouge_b1[i] == 0)||(jouge_b1[i] == 1)||(jouge_b1[i] == 2)||(jouge_b1[i] == 3)||(jouge_b1[i] == 4)||(jouge_b1[i] == 5)){
						speed_b1[i] = speed_b1[i] + hoSpe_b1[i];
					}
					if(jouge_b1[i] == 6){
						speed_b1[i] = speed_b1[i] - hoSpe_b1[i];
					}
					if(sayuu_b1[i] == 0){
						rot_b1[i] = rot_b1[i] + 1;
					}if(sayuu_b1[i] == 1){
						rot_b1[i] = rot_b1[i] - 1;
					}

					dx_b1[i] = (float) (Math.cos((rot_b1[i] * Math.PI) / 180.0f)*speed_b1[i]);
					dy_b1[i] = (float) (Math.sin((rot_b1[i] * Math.PI) / 180.0f)*speed_b1[i]);
					
					speed_b1[i] = speed_b1[i] *0.9f;
					
					hoX_b1[i] = hoX_b1[i] + dx_b1[i];
					hoY_b1[i] = hoY_b1[i] + dy_b1[i];
					
					if(hoX_b1[i] < -600) {
						hoX_b1[i] = 1600;
					}
					if(hoX_b1[i] > 1600) {
						hoX_b1[i] = -600;
					}
					if(hoY_b1[i] < -600) hoY_b1[i] = 1600;
					if(hoY_b1[i] > 1600) hoY_b1[i] = -600;
					
					if(rnd.nextInt(50) == 0){
						// b1 targets re-roll to 0.3 to 1.2, a wider and lower-starting range than
						// the b0 group's 0.7 to 1.03.
						hoAM_b1[i] = (rnd.nextInt(100)/110f) + 0.3f;
					}
					hoA_b1[i] = hoA_b1[i] + ((hoAM_b1[i] - hoA_b1[i])/100f);
					
					//時間が来たら変化	
					jikan_b1[i] = jikan_b1[i] - 1; //フラグから時間カウンタへ
					// The counter has just been lowered, so after a touch sets 30 this matches 29
					// frames later, when o_b1 has shrunk by (11/12)^29 to about 0.08; the picture
					// swap therefore happens while the sprite is nearly invisible.
					if((jikan_b1[i] == 1)){
						shrui_b1[i] = rnd.nextInt(7); //花の選択
					}
					// While the counter is positive, the factor closes 1/12 of the gap to 0 per
					// frame; afterwards it closes 1/20 of the gap to 1, so fading back in is
					// slower than fading out. The counter keeps falling below 0, which keeps this
					// in the else branch.
					if(jikan_b1[i] > 0){
						o_b1[i] = o_b1[i] + ((0 - o_b1[i])/12f);
					} else {
						o_b1[i] = o_b1[i] + ((1 - o_b1[i])/20f);
					}
							
					
					// b1 sprites use the longer drawSprite form; the opacity passed is hoA_b1 ×
					// o_b1, so a touched sprite fades without changing its own hoA_b1 drift.
					if(shrui_b1[i] == 0) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a0);
					if(shrui_b1[i] == 1) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a1);
					if(shrui_b1[i] == 2) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a2);
					if(shrui_b1[i] == 3) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a3);
					if(shrui_b1[i] == 4) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a4);
					if(shrui_b1[i] == 5) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a5);
					if(shrui_b1[i] == 6) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a6);
					if(shrui_b1[i] == 7) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a7);
							
				}
				// endBatch closes the theme batch before the clock batches open their own
				// textures.
				batcherAl.endBatch();
				
			} else if(mBg_theme2 == 1) {

		        //背景の描画--------------------------------------------
		        batcherAl.beginBatch(Assets.texAll2);
            	// Theme 1 uses texAll2 and the bg1 region with the ball_d and ball_c picture sets.
            	batcherAl.drawSprite(0 + getEaseEach(0,1), 0, 1024, 1024, Assets.bg1);
				//風船の描画--------------------------------------------
				for(int i = 0;i < Max_b0;i++){
					//乱数で時々動作を変更
					if(rnd.nextInt(200) == 0){
						jouge_b0[i] = rnd.nextInt(7);
					}
					if(rnd.nextInt(20) == 0){
						sayuu_b0[i] = rnd.nextInt(3);
					}
					if((jouge_b0[i] == 0)||(jouge_b0[i] == 1)||(jouge_b0[i] == 2)||(jouge_b0[i] == 3)||(jouge_b0[i] == 4)||(jouge_b0[i] == 5)){
						speed_b0[i] = speed_b0[i] + hoSpe_b0[i];
					}
					if(jouge_b0[i] == 6){
						speed_b0[i] = speed_b0[i] - hoSpe_b0[i];
					}
					if(sayuu_b0[i] == 0){
						rot_b0[i] = rot_b0[i] + 1;
					}if(sayuu_b0[i] == 1){
						rot_b0[i] = rot_b0[i] - 1;
					}

					dx_b0[i] = (float) (Math.cos((rot_b0[i] * Math.PI) / 180.0f)*speed_b0[i]);
					dy_b0[i] = (float) (Math.sin((rot_b0[i] * Math.PI) / 180.0f)*speed_b0[i]);
					
					speed_b0[i] = speed_b0[i] *0.9f;
					
					hoX_b0[i] = hoX_b0[i] + dx_b0[i];
					hoY_b0[i] = hoY_b0[i] + dy_b0[i];
					
					if(hoX_b0[i] < -600) {
						hoX_b0[i] = 1600;
					}
					if(hoX_b0[i] > 1600) {
						hoX_b0[i] = -600;
					}
					if(hoY_b0[i] < -600) hoY_b0[i] = 1600;
					if(hoY_b0[i] > 1600) hoY_b0[i] = -600;
					
					if(rnd.nextInt(50) == 0){
						hoAM_b0[i] = (rnd.nextInt(100)/300f) + 0.7f;
					}
					hoA_b0[i] = hoA_b0[i] + ((hoAM_b0[i] - hoA_b0[i])/100f);
						
							
					
					if(shrui_b0[i] == 0) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_d0);
					if(shrui_b0[i] == 1) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_d1);
					if(shrui_b0[i] == 2) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_d2);
					if(shrui_b0[i] == 3) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_d3);
					if(shrui_b0[i] == 4) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_d4);
					if(shrui_b0[i] == 5) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_d5);
					if(shrui_b0[i] == 6) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_d6);
					if(shrui_b0[i] == 7) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_d7);
					
						
				}
								
				//桜の描画--------------------------------------------
				for(int i = 0;i < Max_b1;i++){
					//乱数で時々動作を変更
					if(rnd.nextInt(200) == 0){
						jouge_b1[i] = rnd.nextInt(7);
					}
					if(rnd.nextInt(20) == 0){
						sayuu_b1[i] = rnd.nextInt(3);
					}
					if((jouge_b1[i] == 0)||(jouge_b1[i] == 1)||(jouge_b1[i] == 2)||(jouge_b1[i] == 3)||(jouge_b1[i] == 4)||(jouge_b1[i] == 5)){
						speed_b1[i] = speed_b1[i] + hoSpe_b1[i];
					}
					if(jouge_b1[i] == 6){
						speed_b1[i] = speed_b1[i] - hoSpe_b1[i];
					}
					if(sayuu_b1[i] == 0){
						rot_b1[i] = rot_b1[i] + 1;
					}if(sayuu_b1[i] == 1){
						rot_b1[i] = rot_b1[i] - 1;
					}

					dx_b1[i] = (float) (Math.cos((rot_b1[i] * Math.PI) / 180.0f)*speed_b1[i]);
					dy_b1[i] = (float) (Math.sin((rot_b1[i] * Math.PI) / 180.0f)*speed_b1[i]);
					
					speed_b1[i] = speed_b1[i] *0.9f;
					
					hoX_b1[i] = hoX_b1[i] + dx_b1[i];
					hoY_b1[i] = hoY_b1[i] + dy_b1[i];
					
					if(hoX_b1[i] < -600) {
						hoX_b1[i] = 1600;
					}
					if(hoX_b1[i] > 1600) {
						hoX_b1[i] = -600;
					}
					if(hoY_b1[i] < -600) hoY_b1[i] = 1600;
					if(hoY_b1[i] > 1600) hoY_b1[i] = -600;
					
					if(rnd.nextInt(50) == 0){
						hoAM_b1[i] = (rnd.nextInt(100)/110f) + 0.3f;
					}
					hoA_b1[i] = hoA_b1[i] + ((hoAM_b1[i] - hoA_b1[i])/100f);
					
					//時間が来たら変化	
					jikan_b1[i] = jikan_b1[i] - 1; //フラグから時間カウンタへ
					if((jikan_b1[i] == 1)){
						shrui_b1[i] = rnd.nextInt(7); //花の選択
					}
					if(jikan_b1[i] > 0){
						o_b1[i] = o_b1[i] + ((0 - o_b1[i])/12f);
					} else {
						o_b1[i] = o_b1[i] + ((1 - o_b1[i])/20f);
					}
							
					
					if(shrui_b1[i] == 0) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_c0);
					if(shrui_b1[i] == 1) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_c1);
					if(shrui_b1[i] == 2) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_c2);
					if(shrui_b1[i] == 3) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_c3);
					if(shrui_b1[i] == 4) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_c4);
					if(shrui_b1[i] == 5) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_c5);
					if(shrui_b1[i] == 6) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_c6);
					if(shrui_b1[i] == 7) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_c7);
							
				}
				batcherAl.endBatch();
				
			} else if(mBg_theme2 == 2) {

		        //背景の描画--------------------------------------------
		        batcherAl.beginBatch(Assets.texAll3);
            	// Theme 2 uses texAll3 with the bg2 region and the ball_f and ball_e sets.
            	batcherAl.drawSprite(0 + getEaseEach(0,1), 0, 1024, 1024, Assets.bg2);
				//風船の描画--------------------------------------------
				for(int i = 0;i < Max_b0;i++){
					//乱数で時々動作を変更
					if(rnd.nextInt(200) == 0){
						jouge_b0[i] = rnd.nextInt(7);
					}
					if(rnd.nextInt(20) == 0){
						sayuu_b0[i] = rnd.nextInt(3);
					}
					if((jouge_b0[i] == 0)||(jouge_b0[i] == 1)||(jouge_b0[i] == 2)||(jouge_b0[i] == 3)||(jouge_b0[i] == 4)||(jouge_b0[i] == 5)){
						speed_b0[i] = speed_b0[i] + hoSpe_b0[i];
					}
					if(jouge_b0[i] == 6){
						speed_b0[i] = speed_b0[i] - hoSpe_b0[i];
					}
					if(sayuu_b0[i] == 0){
						rot_b0[i] = rot_b0[i] + 1;
					}if(sayuu_b0[i] == 1){
						rot_b0[i] = rot_b0[i] - 1;
					}

					dx_b0[i] = (float) (Math.cos((rot_b0[i] * Math.PI) / 180.0f)*speed_b0[i]);
					dy_b0[i] = (float) (Math.sin((rot_b0[i] * Math.PI) / 180.0f)*speed_b0[i]);
					
					speed_b0[i] = speed_b0[i] *0.9f;
					
					hoX_b0[i] = hoX_b0[i] + dx_b0[i];
					hoY_b0[i] = hoY_b0[i] + dy_b0[i];
					
					if(hoX_b0[i] < -600) {
						hoX_b0[i] = 1600;
					}
					if(hoX_b0[i] > 1600) {
						hoX_b0[i] = -600;
					}
					if(hoY_b0[i] < -600) hoY_b0[i] = 1600;
					if(hoY_b0[i] > 1600) hoY_b0[i] = -600;
					
					if(rnd.nextInt(50) == 0){
						hoAM_b0[i] = (rnd.nextInt(100)/300f) + 0.7f;
					}
					hoA_b0[i] = hoA_b0[i] + ((hoAM_b0[i] - hoA_b0[i])/100f);
						
							
					
					if(shrui_b0[i] == 0) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f0);
					if(shrui_b0[i] == 1) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f1);
					if(shrui_b0[i] == 2) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f2);
					if(shrui_b0[i] == 3) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f3);
					if(shrui_b0[i] == 4) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f4);
					if(shrui_b0[i] == 5) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f5);
					if(shrui_b0[i] == 6) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f6);
					if(shrui_b0[i] == 7) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f7);
					
						
				}
								
				//桜の描画--------------------------------------------
				for(int i = 0;i < Max_b1;i++){
					//乱数で時々動作を変更
					if(rnd.nextInt(200) == 0){
						jouge_b1[i] = rnd.nextInt(7);
					}
					if(rnd.nextInt(20) == 0){
						sayuu_b1[i] = rnd.nextInt(3);
					}
					if((jouge_b1[i] == 0)||(jouge_b1[i] == 1)||(jouge_b1[i] == 2)||(jouge_b1[i] == 3)||(jouge_b1[i] == 4)||(jouge_b1[i] == 5)){
						speed_b1[i] = speed_b1[i] + hoSpe_b1[i];
					}
					if(jouge_b1[i] == 6){
						speed_b1[i] = speed_b1[i] - hoSpe_b1[i];
					}
					if(sayuu_b1[i] == 0){
						rot_b1[i] = rot_b1[i] + 1;
					}if(sayuu_b1[i] == 1){
						rot_b1[i] = rot_b1[i] - 1;
					}

					dx_b1[i] = (float) (Math.cos((rot_b1[i] * Math.PI) / 180.0f)*speed_b1[i]);
					dy_b1[i] = (float) (Math.sin((rot_b1[i] * Math.PI) / 180.0f)*speed_b1[i]);
					
					speed_b1[i] = speed_b1[i] *0.9f;
					
					hoX_b1[i] = hoX_b1[i] + dx_b1[i];
					hoY_b1[i] = hoY_b1[i] + dy_b1[i];
					
					if(hoX_b1[i] < -600) {
						hoX_b1[i] = 1600;
					}
					if(hoX_b1[i] > 1600) {
						hoX_b1[i] = -600;
					}
					if(hoY_b1[i] < -600) hoY_b1[i] = 1600;
					if(hoY_b1[i] > 1600) hoY_b1[i] = -600;
					
					if(rnd.nextInt(50) == 0){
						hoAM_b1[i] = (rnd.nextInt(100)/110f) + 0.3f;
					}
					hoA_b1[i] = hoA_b1[i] + ((hoAM_b1[i] - hoA_b1[i])/100f);
					
					//時間が来たら変化	
					jikan_b1[i] = jikan_b1[i] - 1; //フラグから時間カウンタへ
					if((jikan_b1[i] == 1)){
						shrui_b1[i] = rnd.nextInt(7); //花の選択
					}
					if(jikan_b1[i] > 0){
						o_b1[i] = o_b1[i] + ((0 - o_b1[i])/12f);
					} else {
						o_b1[i] = o_b1[i] + ((1 - o_b1[i])/20f);
					}
							
					
					if(shrui_b1[i] == 0) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e0);
					if(shrui_b1[i] == 1) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e1);
					if(shrui_b1[i] == 2) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e2);
					if(shrui_b1[i] == 3) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e3);
					if(shrui_b1[i] == 4) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e4);
					if(shrui_b1[i] == 5) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e5);
					if(shrui_b1[i] == 6) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e6);
					if(shrui_b1[i] == 7) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e7);
							
				}
				batcherAl.endBatch();
				
			} else if(mBg_theme2 == 3) {

		        //背景の描画--------------------------------------------
		        batcherAl.beginBatch(Assets.texAll7);
            	// Theme 3 binds texAll7 and draws the bg2, ball_f and ball_e regions with it.
            	batcherAl.drawSprite(0 + getEaseEach(0,1), 0, 1024, 1024, Assets.bg2);
				//風船の描画--------------------------------------------
				for(int i = 0;i < Max_b0;i++){
					//乱数で時々動作を変更
					if(rnd.nextInt(200) == 0){
						jouge_b0[i] = rnd.nextInt(7);
					}
					if(rnd.nextInt(20) == 0){
						sayuu_b0[i] = rnd.nextInt(3);
					}
					if((jouge_b0[i] == 0)||(jouge_b0[i] == 1)||(jouge_b0[i] == 2)||(jouge_b0[i] == 3)||(jouge_b0[i] == 4)||(jouge_b0[i] == 5)){
						speed_b0[i] = speed_b0[i] + hoSpe_b0[i];
					}
					if(jouge_b0[i] == 6){
						speed_b0[i] = speed_b0[i] - hoSpe_b0[i];
					}
					if(sayuu_b0[i] == 0){
						rot_b0[i] = rot_b0[i] + 1;
					}if(sayuu_b0[i] == 1){
						rot_b0[i] = rot_b0[i] - 1;
					}

					dx_b0[i] = (float) (Math.cos((rot_b0[i] * Math.PI) / 180.0f)*speed_b0[i]);
					dy_b0[i] = (float) (Math.sin((rot_b0[i] * Math.PI) / 180.0f)*speed_b0[i]);
					
					speed_b0[i] = speed_b0[i] *0.9f;
					
					hoX_b0[i] = hoX_b0[i] + dx_b0[i];
					hoY_b0[i] = hoY_b0[i] + dy_b0[i];
					
					if(hoX_b0[i] < -600) {
						hoX_b0[i] = 1600;
					}
					if(hoX_b0[i] > 1600) {
						hoX_b0[i] = -600;
					}
					if(hoY_b0[i] < -600) hoY_b0[i] = 1600;
					if(hoY_b0[i] > 1600) hoY_b0[i] = -600;
					
					if(rnd.nextInt(50) == 0){
						hoAM_b0[i] = (rnd.nextInt(100)/300f) + 0.7f;
					}
					hoA_b0[i] = hoA_b0[i] + ((hoAM_b0[i] - hoA_b0[i])/100f);
						
							
					
					if(shrui_b0[i] == 0) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f0);
					if(shrui_b0[i] == 1) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f1);
					if(shrui_b0[i] == 2) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f2);
					if(shrui_b0[i] == 3) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f3);
					if(shrui_b0[i] == 4) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f4);
					if(shrui_b0[i] == 5) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f5);
					if(shrui_b0[i] == 6) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f6);
					if(shrui_b0[i] == 7) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_f7);
					
						
				}
								
				//桜の描画--------------------------------------------
				for(int i = 0;i < Max_b1;i++){
					//乱数で時々動作を変更
					if(rnd.nextInt(200) == 0){
						jouge_b1[i] = rnd.nextInt(7);
					}
					if(rnd.nextInt(20) == 0){
						sayuu_b1[i] = rnd.nextInt(3);
					}
					if((jouge_b1[i] == 0)||(jouge_b1[i] == 1)||(jouge_b1[i] == 2)||(jouge_b1[i] == 3)||(jouge_b1[i] == 4)||(jouge_b1[i] == 5)){
						speed_b1[i] = speed_b1[i] + hoSpe_b1[i];
					}
					if(jouge_b1[i] == 6){
						speed_b1[i] = speed_b1[i] - hoSpe_b1[i];
					}
					if(sayuu_b1[i] == 0){
						rot_b1[i] = rot_b1[i] + 1;
					}if(sayuu_b1[i] == 1){
						rot_b1[i] = rot_b1[i] - 1;
					}

					dx_b1[i] = (float) (Math.cos((rot_b1[i] * Math.PI) / 180.0f)*speed_b1[i]);
					dy_b1[i] = (float) (Math.sin((rot_b1[i] * Math.PI) / 180.0f)*speed_b1[i]);
					
					speed_b1[i] = speed_b1[i] *0.9f;
					
					hoX_b1[i] = hoX_b1[i] + dx_b1[i];
					hoY_b1[i] = hoY_b1[i] + dy_b1[i];
					
					if(hoX_b1[i] < -600) {
						hoX_b1[i] = 1600;
					}
					if(hoX_b1[i] > 1600) {
						hoX_b1[i] = -600;
					}
					if(hoY_b1[i] < -600) hoY_b1[i] = 1600;
					if(hoY_b1[i] > 1600) hoY_b1[i] = -600;
					
					if(rnd.nextInt(50) == 0){
						hoAM_b1[i] = (rnd.nextInt(100)/110f) + 0.3f;
					}
					hoA_b1[i] = hoA_b1[i] + ((hoAM_b1[i] - hoA_b1[i])/100f);
					
					//時間が来たら変化	
					jikan_b1[i] = jikan_b1[i] - 1; //フラグから時間カウンタへ
					if((jikan_b1[i] == 1)){
						shrui_b1[i] = rnd.nextInt(7); //花の選択
					}
					if(jikan_b1[i] > 0){
						o_b1[i] = o_b1[i] + ((0 - o_b1[i])/12f);
					} else {
						o_b1[i] = o_b1[i] + ((1 - o_b1[i])/20f);
					}
							
					
					if(shrui_b1[i] == 0) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e0);
					if(shrui_b1[i] == 1) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e1);
					if(shrui_b1[i] == 2) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e2);
					if(shrui_b1[i] == 3) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e3);
					if(shrui_b1[i] == 4) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e4);
					if(shrui_b1[i] == 5) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e5);
					if(shrui_b1[i] == 6) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e6);
					if(shrui_b1[i] == 7) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_e7);
							
				}
				batcherAl.endBatch();
				
			}
			
			// Theme 4 is tested by a separate if rather than as part of the else-if chain; since
			// mBg_theme2 holds one value, at most one theme branch runs either way. It uses
			// texAll8 with bg and the ball_b and ball_a sets.
			if(mBg_theme2 == 4) {

		        //背景の描画--------------------------------------------
		        batcherAl.beginBatch(Assets.texAll8);
        		batcherAl.drawSprite(0 + getEaseEach(0,1), 0, 1024, 1024, Assets.bg);
				//風船の描画--------------------------------------------
				for(int i = 0;i < Max_b0;i++){
					//乱数で時々動作を変更
					if(rnd.nextInt(200) == 0){
						jouge_b0[i] = rnd.nextInt(7);
					}
					if(rnd.nextInt(20) == 0){
						sayuu_b0[i] = rnd.nextInt(3);
					}
					if((jouge_b0[i] == 0)||(jouge_b0[i] == 1)||(jouge_b0[i] == 2)||(jouge_b0[i] == 3)||(jouge_b0[i] == 4)||(jouge_b0[i] == 5)){
						speed_b0[i] = speed_b0[i] + hoSpe_b0[i];
					}
					if(jouge_b0[i] == 6){
						speed_b0[i] = speed_b0[i] - hoSpe_b0[i];
					}
					if(sayuu_b0[i] == 0){
						rot_b0[i] = rot_b0[i] + 1;
					}if(sayuu_b0[i] == 1){
						rot_b0[i] = rot_b0[i] - 1;
					}

					dx_b0[i] = (float) (Math.cos((rot_b0[i] * Math.PI) / 180.0f)*speed_b0[i]);
					dy_b0[i] = (float) (Math.sin((rot_b0[i] * Math.PI) / 180.0f)*speed_b0[i]);
					
					speed_b0[i] = speed_b0[i] *0.9f;
					
					hoX_b0[i] = hoX_b0[i] + dx_b0[i];
					hoY_b0[i] = hoY_b0[i] + dy_b0[i];
					
					if(hoX_b0[i] < -600) {
						hoX_b0[i] = 1600;
					}
					if(hoX_b0[i] > 1600) {
						hoX_b0[i] = -600;
					}
					if(hoY_b0[i] < -600) hoY_b0[i] = 1600;
					if(hoY_b0[i] > 1600) hoY_b0[i] = -600;
					
					if(rnd.nextInt(50) == 0){
						hoAM_b0[i] = (rnd.nextInt(100)/300f) + 0.7f;
					}
					hoA_b0[i] = hoA_b0[i] + ((hoAM_b0[i] - hoA_b0[i])/100f);
						
							
					
					if(shrui_b0[i] == 0) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b0);
					if(shrui_b0[i] == 1) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b1);
					if(shrui_b0[i] == 2) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b2);
					if(shrui_b0[i] == 3) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b3);
					if(shrui_b0[i] == 4) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b4);
					if(shrui_b0[i] == 5) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b5);
					if(shrui_b0[i] == 6) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b6);
					if(shrui_b0[i] == 7) batcherAl.drawSprite(hoX_b0[i]+ getEaseEach(hoZur_b0[i] + 0.4f,1), hoY_b0[i], 500*hoSiz_b0[i], 500*hoSiz_b0[i], hoA_b0[i], Assets.ball_b7);
					
						
				}
								
				//桜の描画--------------------------------------------
				for(int i = 0;i < Max_b1;i++){
					//乱数で時々動作を変更
					if(rnd.nextInt(200) == 0){
						jouge_b1[i] = rnd.nextInt(7);
					}
					if(rnd.nextInt(20) == 0){
						sayuu_b1[i] = rnd.nextInt(3);
					}
					if((jouge_b1[i] == 0)||(jouge_b1[i] == 1)||(jouge_b1[i] == 2)||(jouge_b1[i] == 3)||(jouge_b1[i] == 4)||(jouge_b1[i] == 5)){
						speed_b1[i] = speed_b1[i] + hoSpe_b1[i];
					}
					if(jouge_b1[i] == 6){
						speed_b1[i] = speed_b1[i] - hoSpe_b1[i];
					}
					if(sayuu_b1[i] == 0){
						rot_b1[i] = rot_b1[i] + 1;
					}if(sayuu_b1[i] == 1){
						rot_b1[i] = rot_b1[i] - 1;
					}

					dx_b1[i] = (float) (Math.cos((rot_b1[i] * Math.PI) / 180.0f)*speed_b1[i]);
					dy_b1[i] = (float) (Math.sin((rot_b1[i] * Math.PI) / 180.0f)*speed_b1[i]);
					
					speed_b1[i] = speed_b1[i] *0.9f;
					
					hoX_b1[i] = hoX_b1[i] + dx_b1[i];
					hoY_b1[i] = hoY_b1[i] + dy_b1[i];
					
					if(hoX_b1[i] < -600) {
						hoX_b1[i] = 1600;
					}
					if(hoX_b1[i] > 1600) {
						hoX_b1[i] = -600;
					}
					if(hoY_b1[i] < -600) hoY_b1[i] = 1600;
					if(hoY_b1[i] > 1600) hoY_b1[i] = -600;
					
					if(rnd.nextInt(50) == 0){
						hoAM_b1[i] = (rnd.nextInt(100)/110f) + 0.3f;
					}
					hoA_b1[i] = hoA_b1[i] + ((hoAM_b1[i] - hoA_b1[i])/100f);
					
					//時間が来たら変化	
					jikan_b1[i] = jikan_b1[i] - 1; //フラグから時間カウンタへ
					if((jikan_b1[i] == 1)){
						shrui_b1[i] = rnd.nextInt(7); //花の選択
					}
					if(jikan_b1[i] > 0){
						o_b1[i] = o_b1[i] + ((0 - o_b1[i])/12f);
					} else {
						o_b1[i] = o_b1[i] + ((1 - o_b1[i])/20f);
					}
							
					
					if(shrui_b1[i] == 0) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a0);
					if(shrui_b1[i] == 1) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a1);
					if(shrui_b1[i] == 2) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a2);
					if(shrui_b1[i] == 3) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a3);
					if(shrui_b1[i] == 4) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a4);
					if(shrui_b1[i] == 5) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a5);
					if(shrui_b1[i] == 6) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a6);
					if(shrui_b1[i] == 7) batcherAl.drawSprite(hoX_b1[i]+ getEaseEach(hoZur_b1[i] + 0.8f,1), hoY_b1[i], 300*hoSiz_b1[i], 300*hoSiz_b1[i], 0, 0, 0, (hoA_b1[i]*o_b1[i]), true, Assets.ball_a7);
							
				}
				batcherAl.endBatch();
			}
			// Additive blending weighted by source alpha (GL_SRC_ALPHA, GL_ONE) for the clock
			// layers, so the overlapping copies brighten where they coincide.
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE); //半透明の設定
			
			// The jitter state advances every frame whatever mBg_theme is, so the clock shows
			// current offsets as soon as it is drawn.
			for(int i = 0;i < kazu;i++){
				// Each offset closes a third of the gap per frame: from 0 toward a target of -2 it
				// goes -0.667, -1.111, -1.407, and comes within 0.1 after about 8 frames.
				ichiX[i] = ichiX[i] + ((ichiXM[i] - ichiX[i])/3f);
				ichiY[i] = ichiY[i] + ((ichiYM[i] - ichiY[i])/3f);
				ichiA[i] = ichiA[i] + ((ichiAM[i] - ichiA[i])/3f);
				if(rnd.nextInt(50) == 0){
					// nextInt(4) - 2 yields -2 to 1 stage units.
					ichiXM[i] = rnd.nextInt(4) - 2;
				}
				if(rnd.nextInt(50) == 0){
					ichiYM[i] = rnd.nextInt(4) - 2;
				}
				if(rnd.nextInt(5) == 0){
					// Opacity targets of 0 to 0.99 re-roll often, so each clock element flickers
					// on its own.
					ichiAM[i] = rnd.nextInt(100)/100f;
				}
			}
			
			
			
			
			// Only the value 0 of mBg_theme draws the three clock layers.
			if(mBg_theme == 0){
				
			// This is the first of three clock layers; each one is its own batch on a different
			// texture (texAll4, texAll5, texAll6) and reads its own slice of the jitter arrays,
			// here indices 0 to 10.
			batcherAl.beginBatch(Assets.texAll4); //カスタマイズの準備
			//時間の描画--------------------------------------------
			for(int i = 0;i < 10;i++){
				// Each loop draws only the sprite whose index equals the digit, so it emits one
				// drawSprite; kazu_2 serves the 100-unit date row at y 350, and kazu the 160-unit
				// time row at y 445.
				if(m0 == i) batcherAl.drawSprite((0+ 267f)+ ichiX[0] + getEaseEach(0,1), ichiY[0] + 0 + 350f,100,100,ichiA[0],Assets.kazu_2[i]);
			}
			for(int i = 0;i < 10;i++){
				if(m1 == i) batcherAl.drawSprite((0+ 322f)+ ichiX[1] + getEaseEach(0,1), ichiY[1] + 0 + 350f,100,100,ichiA[1],Assets.kazu_2[i]);
			}
			//ハイフン
			batcherAl.drawSprite((0+ 379f)+ ichiX[2] + getEaseEach(0,1), ichiY[2] + 0 + 350f,100,100,ichiA[2],Assets.kazu_2[11]);
			// Day digits sit at x 435 and 492, about 57 apart like the month pair at 267 and 322.
			for(int i = 0;i < 10;i++){
				if(d0 == i) batcherAl.drawSprite((0+ 435f)+ ichiX[3] + getEaseEach(0,1), ichiY[3] + 0 + 350f,100,100,ichiA[3],Assets.kazu_2[i]);
			}
			for(int i = 0;i < 10;i++){
				if(d1 == i) batcherAl.drawSprite((0+ 492f)+ ichiX[4] + getEaseEach(0,1), ichiY[4] + 0 + 350f,100,100,ichiA[4],Assets.kazu_2[i]);
			}
			// The weekday picture is 200 wide, twice a date digit, and is indexed by aweek 0 to 6.
			for(int i = 0;i < 7;i++){
				if(aweek == i) batcherAl.drawSprite((0+ 590f)+ ichiX[5] + getEaseEach(0,1), ichiY[5] + 0 + 350f,200,100,ichiA[5],Assets.wee[i]);
			}
			for(int i = 0;i < 10;i++){
				// Hour digits are 110 apart (245, 355) and minute digits 111 apart (522, 633),
				// with the kazu[10] mark at 432 drawn 5 units lower.
				if(h0 == i) batcherAl.drawSprite((0+ 245f)+ ichiX[6] + getEaseEach(0,1), ichiY[6] + 45 + 400f,160,160,ichiA[6],Assets.kazu[i]);
			}
			for(int i = 0;i < 10;i++){
				if(h1 == i) batcherAl.drawSprite((0+ 355f)+ ichiX[7] + getEaseEach(0,1), ichiY[7] + 45 + 400f,160,160,ichiA[7],Assets.kazu[i]);
			}
			//コロン
			batcherAl.drawSprite((0+ 432f)+ ichiX[8] + getEaseEach(0,1), ichiY[8] + 45 + 400f + 5f,160,160,ichiA[8],Assets.kazu[10]);
			for(int i = 0;i < 10;i++){
				if(mi0 == i) batcherAl.drawSprite((0+ 522f)+ ichiX[9] + getEaseEach(0,1), ichiY[9] + 45 + 400f,160,160,ichiA[9],Assets.kazu[i]);
			}
			for(int i = 0;i < 10;i++){
				if(mi1 == i) batcherAl.drawSprite((0+ 633f)+ ichiX[10] + getEaseEach(0,1), ichiY[10] + 45 + 400f,160,160,ichiA[10],Assets.kazu[i]);
			}
			
			// Closing this batch before beginBatch on texAll5 lets the next layer use its own
			// texture.
			batcherAl.endBatch();
			
			
			// Second layer, with the same layout and jitter indices 11 to 21.
			batcherAl.beginBatch(Assets.texAll5); //カスタマイズの準備
			//時間の描画--------------------------------------------
			for(int i = 0;i < 10;i++){
				if(m0 == i) batcherAl.drawSprite((0+ 267f)+ ichiX[11] + getEaseEach(0,1), ichiY[11] + 0 + 350f,100,100,ichiA[11],Assets.kazu_2[i]);
			}
			for(int i = 0;i < 10;i++){
				if(m1 == i) batcherAl.drawSprite((0+ 322f)+ ichiX[12] + getEaseEach(0,1), ichiY[12] + 0 + 350f,100,100,ichiA[12],Assets.kazu_2[i]);
			}
			//ハイフン
			batcherAl.drawSprite((0+ 379f)+ ichiX[13] + getEaseEach(0,1), ichiY[13] + 0 + 350f,100,100,ichiA[13],Assets.kazu_2[11]);
			for(int i = 0;i < 10;i++){
				if(d0 == i) batcherAl.drawSprite((0+ 435f)+ ichiX[14] + getEaseEach(0,1), ichiY[14] + 0 + 350f,100,100,ichiA[14],Assets.kazu_2[i]);
			}
			for(int i = 0;i < 10;i++){
				if(d1 == i) batcherAl.drawSprite((0+ 492f)+ ichiX[15] + getEaseEach(0,1), ichiY[15] + 0 + 350f,100,100,ichiA[15],Assets.kazu_2[i]);
			}
			for(int i = 0;i < 7;i++){
				if(aweek == i) batcherAl.drawSprite((0+ 590f)+ ichiX[16] + getEaseEach(0,1), ichiY[16] + 0 + 350f,200,100,ichiA[16],Assets.wee[i]);
			}
			for(int i = 0;i < 10;i++){
				if(h0 == i) batcherAl.drawSprite((0+ 245f)+ ichiX[17] + getEaseEach(0,1), ichiY[17] + 45 + 400f,160,160,ichiA[17],Assets.kazu[i]);
			}
			for(int i = 0;i < 10;i++){
				if(h1 == i) batcherAl.drawSprite((0+ 355f)+ ichiX[18] + getEaseEach(0,1), ichiY[18] + 45 + 400f,160,160,ichiA[18],Assets.kazu[i]);
			}
			//コロン
			batcherAl.drawSprite((0+ 432f)+ ichiX[19] + getEaseEach(0,1), ichiY[19] + 45 + 400f + 5f,160,160,ichiA[19],Assets.kazu[10]);
			for(int i = 0;i < 10;i++){
				if(mi0 == i) batcherAl.drawSprite((0+ 522f)+ ichiX[20] + getEaseEach(0,1), ichiY[20] + 45 + 400f,160,160,ichiA[20],Assets.kazu[i]);
			}
			for(int i = 0;i < 10;i++){
				if(mi1 == i) batcherAl.drawSprite((0+ 633f)+ ichiX[21] + getEaseEach(0,1), ichiY[21] + 45 + 400f,160,160,ichiA[21],Assets.kazu[i]);
			}
			
			batcherAl.endBatch();
			
			
			// Third layer, with jitter indices 22 to 32; the three layers drawn in the same places
			// with independent offsets and opacities overlap into one readout.
			batcherAl.beginBatch(Assets.texAll6); //カスタマイズの準備
			//時間の描画--------------------------------------------
			for(int i = 0;i < 10;i++){
				if(m0 == i) batcherAl.drawSprite((0+ 267f)+ ichiX[22] + getEaseEach(0,1), ichiY[22] + 0 + 350f,100,100,ichiA[22],Assets.kazu_2[i]);
			}
			for(int i = 0;i < 10;i++){
				if(m1 == i) batcherAl.drawSprite((0+ 322f)+ ichiX[23] + getEaseEach(0,1), ichiY[23] + 0 + 350f,100,100,ichiA[23],Assets.kazu_2[i]);
			}
			//ハイフン
			batcherAl.drawSprite((0+ 379f)+ ichiX[24] + getEaseEach(0,1), ichiY[24] + 0 + 350f,100,100,ichiA[24],Assets.kazu_2[11]);
			for(int i = 0;i < 10;i++){
				if(d0 == i) batcherAl.drawSprite((0+ 435f)+ ichiX[25] + getEaseEach(0,1), ichiY[25] + 0 + 350f,100,100,ichiA[25],Assets.kazu_2[i]);
			}
			for(int i = 0;i < 10;i++){
				if(d1 == i) batcherAl.drawSprite((0+ 492f)+ ichiX[26] + getEaseEach(0,1), ichiY[26] + 0 + 350f,100,100,ichiA[26],Assets.kazu_2[i]);
			}
			for(int i = 0;i < 7;i++){
				if(aweek == i) batcherAl.drawSprite((0+ 590f)+ ichiX[27] + getEaseEach(0,1), ichiY[27] + 0 + 350f,200,100,ichiA[27],Assets.wee[i]);
			}
			for(int i = 0;i < 10;i++){
				if(h0 == i) batcherAl.drawSprite((0+ 245f)+ ichiX[28] + getEaseEach(0,1), ichiY[28] + 45 + 400f,160,160,ichiA[28],Assets.kazu[i]);
			}
			for(int i = 0;i < 10;i++){
				if(h1 == i) batcherAl.drawSprite((0+ 355f)+ ichiX[29] + getEaseEach(0,1), ichiY[29] + 45 + 400f,160,160,ichiA[29],Assets.kazu[i]);
			}
			//コロン
			batcherAl.drawSprite((0+ 432f)+ ichiX[30] + getEaseEach(0,1), ichiY[30] + 45 + 400f + 5f,160,160,ichiA[30],Assets.kazu[10]);
			for(int i = 0;i < 10;i++){
				if(mi0 == i) batcherAl.drawSprite((0+ 522f)+ ichiX[31] + getEaseEach(0,1), ichiY[31] + 45 + 400f,160,160,ichiA[31],Assets.kazu[i]);
			}
			for(int i = 0;i < 10;i++){
				if(mi1 == i) batcherAl.drawSprite((0+ 633f)+ ichiX[32] + getEaseEach(0,1), ichiY[32] + 45 + 400f,160,160,ichiA[32],Assets.kazu[i]);
			}
			
			batcherAl.endBatch();
			
			// Puts back the GL_ONE, GL_ONE_MINUS_SRC_ALPHA blend set at the start of this method.
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA); //半透明の設定
			return;
			}
		}
		
		private void loadTextures(GL10 gl) {
		}
		
		//***************************************************************************************************************************
		//-----イベントターン------イベント処理------------------------------------------------------------------------
		//***************************************************************************************************************************
		@Override
		public void touchAction(int action,int x, int y){ //なぞった位置にある花を一時的に消す
			// Only ACTION_MOVE events are handled; other actions fall through without effect.
			if(action == MotionEvent.ACTION_MOVE){
				for(int i = 0;i < Max_b1;i++){
					// x and y are compared directly with stage positions, using a box of 200 ×
					// hoSiz_b1 on each side of the sprite's point: with hoSiz_b1 0.5, a touch
					// within 100 units in both x and y hits. The chained & makes ysbool true only
					// when all four edge tests pass.
					boolean xbool = (x > (hoX_b1[i] - 200*hoSiz_b1[i])); //左端
					boolean xsbool = xbool & (x < (hoX_b1[i] + 200*hoSiz_b1[i])); //右端
					boolean ybool = xsbool & (y > (hoY_b1[i] - 200*hoSiz_b1[i]));//上端
					boolean ysbool = ybool & (y < (hoY_b1[i] + 200*hoSiz_b1[i]));//下端
					if(ysbool){					
						// Every b1 sprite in range is marked, and repeated move events keep
						// resetting it to 30, so a sprite under a dragging finger stays faded
						// until the finger leaves it.
						jikan_b1[i] = 30; //タッチするとカウント予約
					}
				}
				return;
			}			
			
		}
	}
}
