/*
 * Loads bitmap sheets into Texture objects and cuts them into TextureRegion pieces kept in public
 * static fields for other code to read. Each loadN method first creates one Texture from a
 * drawable resource and then builds its regions from it, so the Texture exists before any region
 * refers to it. Several methods write the same fields. load and load8 both fill bg and the
 * ball_a/ball_b sets, and load3 and load7 both fill bg2 and ball_e/ball_f. load4, load5 and load6
 * all refill kazu, kazu_2 and wee, so whichever of these runs last decides what those fields hold.
 * Every method needs a GL10 handle and Resources from the caller.
 */
package valretor.jp.android.clocksakura10;

import android.content.res.Resources;

import javax.microedition.khronos.opengles.GL10;

import jp.co.valretor.livewallpaper_lib_drawlogic.Texture;
import jp.co.valretor.livewallpaper_lib_drawlogic.TextureRegion;

@SuppressWarnings("unused")
public class Assets {

	/**
	 * Sheet behind bg and the ball_a/ball_b regions after load runs; load8 repoints those same
	 * regions at texAll8 instead.
	 */
	public static Texture texAll;
	public static TextureRegion bg;
	/**
	 * Sixteen 200 by 200 regions: two columns of five at offsets 600 and 800, each stepping 200
	 * from 0 to 800, plus six more placed below the 512 by 512 background.
	 */
	public static TextureRegion 
	ball_a0,ball_a1,ball_a2,ball_a3,ball_a4,ball_a5,ball_a6,ball_a7,
	ball_b0,ball_b1,ball_b2,ball_b3,ball_b4,ball_b5,ball_b6,ball_b7;
	
	/**
	 * Sheet for bg1 and the ball_c/ball_d regions; only load2 assigns these.
	 */
	public static Texture texAll2;
	public static TextureRegion bg1;
	public static TextureRegion 
	ball_c0,ball_c1,ball_c2,ball_c3,ball_c4,ball_c5,ball_c6,ball_c7,
	ball_d0,ball_d1,ball_d2,ball_d3,ball_d4,ball_d5,ball_d6,ball_d7;
	
	/**
	 * Sheet for bg2 and ball_e/ball_f after load3; load7 writes the same regions from texAll7
	 * instead.
	 */
	public static Texture texAll3;
	public static TextureRegion bg2;
	public static TextureRegion 
	ball_e0,ball_e1,ball_e2,ball_e3,ball_e4,ball_e5,ball_e6,ball_e7,
	ball_f0,ball_f1,ball_f2,ball_f3,ball_f4,ball_f5,ball_f6,ball_f7;
	
	public static Texture texAll4;
	/**
	 * These arrays are allocated once here with lengths 12, 12 and 7, matching kazuX/kazuY,
	 * kazuX_2/kazuY_2 and weeX/weeY; load4 to load6 replace their elements, never the arrays
	 * themselves.
	 */
	public static TextureRegion [] kazu = new TextureRegion[12];
	public static TextureRegion [] kazu_2 = new TextureRegion[12];
	public static TextureRegion [] wee = new TextureRegion[7];
	
	public static Texture texAll5;
	
	public static Texture texAll6;
	
	public static Texture texAll7;
	
	public static Texture texAll8;
	
	/**
	 * kazuX and kazuY pair up by index to place 12 cells of 200 by 200: indices 0 to 4 sit at 0, 5
	 * to 9 at 200, and 10 and 11 at 400, with the second number stepping 0, 200, 400, 600, 800.
	 * For example, index 6 gives (200, 200).
	 */
	public static int []kazuX = new int[]{0,0,0,0,0,200,200,200,200,200,400,400};
	public static int []kazuY = new int[]{0,200,400,600,800,0,200,400,600,800,0,200};
	
	/**
	 * Twelve 100 by 100 cells in two columns at 400 and 500, each stepping from 400 to 900; index
	 * 7 gives (500, 500).
	 */
	public static int []kazuX_2= new int[]{400,400,400,400,400,400,500,500,500,500,500,500};
	public static int []kazuY_2 = new int[]{400,500,600,700,800,900,400,500,600,700,800,900};
	
	/**
	 * Seven 200 by 100 cells in one column at 600, stepping by 100 from 0; index 3 gives (600,
	 * 300).
	 */
	public static int []weeX= new int[]{600,600,600,600,600,600,600};
	public static int []weeY= new int[]{0,100,200,300,400,500,600};
	
	/**
	 * Builds texAll from tex0 and cuts bg plus the sixteen ball_a/ball_b regions from it; calling
	 * load8 afterwards moves all seventeen to texAll8 with identical offsets.
	 */
	public static void load(GL10 gl, Resources res){
		
		texAll = new Texture(gl,res,R.drawable.tex0);
				
		bg = new TextureRegion(texAll,0.0f, 0.0f, 512.0f, 512.0f);
		ball_a0 = new TextureRegion(texAll, 600.0f, 0.0f, 200.0f, 200.0f);
		ball_a1 = new TextureRegion(texAll, 600.0f, 200.0f, 200.0f, 200.0f);
		ball_a2 = new TextureRegion(texAll, 600.0f, 400.0f, 200.0f, 200.0f);
		ball_a3 = new TextureRegion(texAll, 600.0f, 600.0f, 200.0f, 200.0f);
		ball_a4 = new TextureRegion(texAll, 600.0f, 800.0f, 200.0f, 200.0f);
		
		// The last three regions of each set sit below the 512-high background, at a second offset
		// of 513, 712 or 713.
		ball_a5 = new TextureRegion(texAll, 0.0f, 513.0f, 200.0f, 200.0f);
		
		ball_a6 = new TextureRegion(texAll, 0.0f, 713.0f, 200.0f, 200.0f);
		
		ball_a7 = new TextureRegion(texAll, 400.0f, 513.0f, 200.0f, 200.0f);

		ball_b0 = new TextureRegion(texAll, 800.0f, 0.0f, 200.0f, 200.0f);
		ball_b1 = new TextureRegion(texAll, 800.0f, 200.0f, 200.0f, 200.0f);
		ball_b2 = new TextureRegion(texAll, 800.0f, 400.0f, 200.0f, 200.0f);
		ball_b3 = new TextureRegion(texAll, 800.0f, 600.0f, 200.0f, 200.0f);
		ball_b4 = new TextureRegion(texAll, 800.0f, 800.0f, 200.0f, 200.0f);
		
		ball_b5 = new TextureRegion(texAll, 200.0f, 513.0f, 200.0f, 200.0f);
		
		ball_b6 = new TextureRegion(texAll, 200.0f, 712.0f, 200.0f, 200.0f);
		
		ball_b7 = new TextureRegion(texAll, 400.0f, 712.0f, 200.0f, 200.0f);
	}
	
	/**
	 * Uses the same offsets as load, but reads tex4 into texAll8. texAll keeps whatever load gave
	 * it, yet bg and ball_a/ball_b now point at texAll8.
	 */
	public static void load8(GL10 gl, Resources res){
		
		texAll8 = new Texture(gl,res,R.drawable.tex4);
				
		bg = new TextureRegion(texAll8,0.0f, 0.0f, 512.0f, 512.0f);
		ball_a0 = new TextureRegion(texAll8, 600.0f, 0.0f, 200.0f, 200.0f);
		ball_a1 = new TextureRegion(texAll8, 600.0f, 200.0f, 200.0f, 200.0f);
		ball_a2 = new TextureRegion(texAll8, 600.0f, 400.0f, 200.0f, 200.0f);
		ball_a3 = new TextureRegion(texAll8, 600.0f, 600.0f, 200.0f, 200.0f);
		ball_a4 = new TextureRegion(texAll8, 600.0f, 800.0f, 200.0f, 200.0f);
		
		ball_a5 = new TextureRegion(texAll8, 0.0f, 513.0f, 200.0f, 200.0f);
		
		ball_a6 = new TextureRegion(texAll8, 0.0f, 713.0f, 200.0f, 200.0f);
		
		ball_a7 = new TextureRegion(texAll8, 400.0f, 513.0f, 200.0f, 200.0f);

		ball_b0 = new TextureRegion(texAll8, 800.0f, 0.0f, 200.0f, 200.0f);
		ball_b1 = new TextureRegion(texAll8, 800.0f, 200.0f, 200.0f, 200.0f);
		ball_b2 = new TextureRegion(texAll8, 800.0f, 400.0f, 200.0f, 200.0f);
		ball_b3 = new TextureRegion(texAll8, 800.0f, 600.0f, 200.0f, 200.0f);
		ball_b4 = new TextureRegion(texAll8, 800.0f, 800.0f, 200.0f, 200.0f);
		
		ball_b5 = new TextureRegion(texAll8, 200.0f, 513.0f, 200.0f, 200.0f);
		
		ball_b6 = new TextureRegion(texAll8, 200.0f, 712.0f, 200.0f, 200.0f);
		
		ball_b7 = new TextureRegion(texAll8, 400.0f, 712.0f, 200.0f, 200.0f);
	}
	
	/**
	 * Only writer of texAll2, bg1 and ball_c/ball_d, cut from tex1 with the same grid that load
	 * uses.
	 */
	public static void load2(GL10 gl, Resources res){
		
		texAll2 = new Texture(gl,res,R.drawable.tex1);
				
		bg1 = new TextureRegion(texAll2,0.0f, 0.0f, 512.0f, 512.0f);
		ball_c0 = new TextureRegion(texAll2, 600.0f, 0.0f, 200.0f, 200.0f);
		ball_c1 = new TextureRegion(texAll2, 600.0f, 200.0f, 200.0f, 200.0f);
		ball_c2 = new TextureRegion(texAll2, 600.0f, 400.0f, 200.0f, 200.0f);
		ball_c3 = new TextureRegion(texAll2, 600.0f, 600.0f, 200.0f, 200.0f);
		ball_c4 = new TextureRegion(texAll2, 600.0f, 800.0f, 200.0f, 200.0f);
		
		ball_c5 = new TextureRegion(texAll2, 0.0f, 513.0f, 200.0f, 200.0f);
		
		ball_c6 = new TextureRegion(texAll2, 0.0f, 713.0f, 200.0f, 200.0f);
		
		ball_c7 = new TextureRegion(texAll2, 400.0f, 513.0f, 200.0f, 200.0f);

		ball_d0 = new TextureRegion(texAll2, 800.0f, 0.0f, 200.0f, 200.0f);
		ball_d1 = new TextureRegion(texAll2, 800.0f, 200.0f, 200.0f, 200.0f);
		ball_d2 = new TextureRegion(texAll2, 800.0f, 400.0f, 200.0f, 200.0f);
		ball_d3 = new TextureRegion(texAll2, 800.0f, 600.0f, 200.0f, 200.0f);
		ball_d4 = new TextureRegion(texAll2, 800.0f, 800.0f, 200.0f, 200.0f);
		
		ball_d5 = new TextureRegion(texAll2, 200.0f, 513.0f, 200.0f, 200.0f);
		
		ball_d6 = new TextureRegion(texAll2, 200.0f, 712.0f, 200.0f, 200.0f);
		
		ball_d7 = new TextureRegion(texAll2, 400.0f, 712.0f, 200.0f, 200.0f);
	}
	
	/**
	 * Fills bg2 and ball_e/ball_f from tex2; load7 overwrites these same fields from tex3, so the
	 * later call wins.
	 */
	public static void load3(GL10 gl, Resources res){
	
		texAll3 = new Texture(gl,res,R.drawable.tex2);
				
		bg2 = new TextureRegion(texAll3,0.0f, 0.0f, 512.0f, 512.0f);
		ball_e0 = new TextureRegion(texAll3, 600.0f, 0.0f, 200.0f, 200.0f);
		ball_e1 = new TextureRegion(texAll3, 600.0f, 200.0f, 200.0f, 200.0f);
		ball_e2 = new TextureRegion(texAll3, 600.0f, 400.0f, 200.0f, 200.0f);
		ball_e3 = new TextureRegion(texAll3, 600.0f, 600.0f, 200.0f, 200.0f);
		ball_e4 = new TextureRegion(texAll3, 600.0f, 800.0f, 200.0f, 200.0f);
		
		ball_e5 = new TextureRegion(texAll3, 0.0f, 513.0f, 200.0f, 200.0f);
		
		ball_e6 = new TextureRegion(texAll3, 0.0f, 713.0f, 200.0f, 200.0f);
		
		ball_e7 = new TextureRegion(texAll3, 400.0f, 513.0f, 200.0f, 200.0f);

		ball_f0 = new TextureRegion(texAll3, 800.0f, 0.0f, 200.0f, 200.0f);
		ball_f1 = new TextureRegion(texAll3, 800.0f, 200.0f, 200.0f, 200.0f);
		ball_f2 = new TextureRegion(texAll3, 800.0f, 400.0f, 200.0f, 200.0f);
		ball_f3 = new TextureRegion(texAll3, 800.0f, 600.0f, 200.0f, 200.0f);
		ball_f4 = new TextureRegion(texAll3, 800.0f, 800.0f, 200.0f, 200.0f);
		
		ball_f5 = new TextureRegion(texAll3, 200.0f, 513.0f, 200.0f, 200.0f);
		
		ball_f6 = new TextureRegion(texAll3, 200.0f, 712.0f, 200.0f, 200.0f);

		ball_f7 = new TextureRegion(texAll3, 400.0f, 712.0f, 200.0f, 200.0f);
	
	}
	
	/**
	 * Mirrors load3 with tex3 in texAll7, reusing the bg2 and ball_e/ball_f fields rather than
	 * fields of its own.
	 */
	public static void load7(GL10 gl, Resources res){
		
		texAll7 = new Texture(gl,res,R.drawable.tex3);
				
		bg2 = new TextureRegion(texAll7,0.0f, 0.0f, 512.0f, 512.0f);
		ball_e0 = new TextureRegion(texAll7, 600.0f, 0.0f, 200.0f, 200.0f);
		ball_e1 = new TextureRegion(texAll7, 600.0f, 200.0f, 200.0f, 200.0f);
		ball_e2 = new TextureRegion(texAll7, 600.0f, 400.0f, 200.0f, 200.0f);
		ball_e3 = new TextureRegion(texAll7, 600.0f, 600.0f, 200.0f, 200.0f);
		ball_e4 = new TextureRegion(texAll7, 600.0f, 800.0f, 200.0f, 200.0f);
		
		ball_e5 = new TextureRegion(texAll7, 0.0f, 513.0f, 200.0f, 200.0f);
		
		ball_e6 = new TextureRegion(texAll7, 0.0f, 713.0f, 200.0f, 200.0f);
		
		ball_e7 = new TextureRegion(texAll7, 400.0f, 513.0f, 200.0f, 200.0f);

		ball_f0 = new TextureRegion(texAll7, 800.0f, 0.0f, 200.0f, 200.0f);
		ball_f1 = new TextureRegion(texAll7, 800.0f, 200.0f, 200.0f, 200.0f);
		ball_f2 = new TextureRegion(texAll7, 800.0f, 400.0f, 200.0f, 200.0f);
		ball_f3 = new TextureRegion(texAll7, 800.0f, 600.0f, 200.0f, 200.0f);
		ball_f4 = new TextureRegion(texAll7, 800.0f, 800.0f, 200.0f, 200.0f);
		
		ball_f5 = new TextureRegion(texAll7, 200.0f, 513.0f, 200.0f, 200.0f);
		
		ball_f6 = new TextureRegion(texAll7, 200.0f, 712.0f, 200.0f, 200.0f);

		ball_f7 = new TextureRegion(texAll7, 400.0f, 712.0f, 200.0f, 200.0f);
	
	}
	
	/**
	 * Fills kazu, kazu_2 and wee from tex_clock_digi01_bg by walking each region array and reading
	 * the offset pair at the same index. Each coordinate array must therefore be at least as long
	 * as its region array, or the loop throws ArrayIndexOutOfBoundsException.
	 */
	public static void load4(GL10 gl, Resources res){
		
		texAll4 = new Texture(gl,res,R.drawable.tex_clock_digi01_bg);
		
		for( int i=0; i<kazu.length; i++ ){
			kazu[i] = new TextureRegion(texAll4, kazuX[i], kazuY[i], 200.0f, 200.0f);
		}
		
		for( int i=0; i<kazu_2.length; i++ ){
			kazu_2[i] = new TextureRegion(texAll4, kazuX_2[i], kazuY_2[i], 100.0f, 100.0f);
		}
		
		for( int i=0; i<wee.length; i++ ){
			// Unlike the square kazu cells, each wee region is 200 wide and 100 tall.
			wee[i] = new TextureRegion(texAll4, weeX[i], weeY[i], 200.0f, 100.0f);
		}
	}
	
	/**
	 * Runs the same three loops as load4 against tex_clock_digi02_bg, replacing every element that
	 * load4 or load6 put there.
	 */
	public static void load5(GL10 gl, Resources res){
		
		texAll5 = new Texture(gl,res,R.drawable.tex_clock_digi02_bg);
		
		for( int i=0; i<kazu.length; i++ ){
			kazu[i] = new TextureRegion(texAll5, kazuX[i], kazuY[i], 200.0f, 200.0f);
		}
		
		for( int i=0; i<kazu_2.length; i++ ){
			kazu_2[i] = new TextureRegion(texAll5, kazuX_2[i], kazuY_2[i], 100.0f, 100.0f);
		}
		
		for( int i=0; i<wee.length; i++ ){
			wee[i] = new TextureRegion(texAll5, weeX[i], weeY[i], 200.0f, 100.0f);
		}
	}
	
	/**
	 * Same as load4, but with tex_clock_digi03_bg held in texAll6.
	 */
	public static void load6(GL10 gl, Resources res){
		
		texAll6 = new Texture(gl,res,R.drawable.tex_clock_digi03_bg);
		
		for( int i=0; i<kazu.length; i++ ){
			kazu[i] = new TextureRegion(texAll6, kazuX[i], kazuY[i], 200.0f, 200.0f);
		}
		
		for( int i=0; i<kazu_2.length; i++ ){
			kazu_2[i] = new TextureRegion(texAll6, kazuX_2[i], kazuY_2[i], 100.0f, 100.0f);
		}
		
		for( int i=0; i<wee.length; i++ ){
			wee[i] = new TextureRegion(texAll6, weeX[i], weeY[i], 200.0f, 100.0f);
		}
	}
	
	
}
