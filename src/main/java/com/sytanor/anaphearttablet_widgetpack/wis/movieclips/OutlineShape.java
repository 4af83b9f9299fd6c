/*
 * Defines a fixed outline contour. The constructor passes a single closed rectangle, 101 wide and
 * 86 high, with an opaque black ARGB outline colour, to zContour's FormatSharp at offset 0,0 and
 * scale 1. The remaining overrides pass their arguments unchanged to zContour, and init does
 * nothing.
 */
package com.sytanor.anaphearttablet_widgetpack.wis.movieclips;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class OutlineShape	extends zContour
{
//////////////////////////////////////////////////////////////////////////////
	public OutlineShape(){
			// The five vertices trace (101,0), (0,0), (0,86), (101,86) and back to (101,0), so the
			// last point repeats the first and closes the rectangle.
			float	[][]	_vx = 	{ { 101,0,0,101,101 } };
			float	[][]	_vy = 	{ { 0,0,86,86,0 } };
			boolean	[][] _li = { {true,true,true,true,true} };
			// Entry i holds three points running from vertex i back to vertex i−1, with the edge
			// midpoint between them. For example, entry 1 is (0,0), (50.5,0), (101,0), and entry 0
			// repeats entry 4, the closing right edge.
			float [][][] _cx = {{  {101,101,101},{0,50.5f,101},{0,0,0},{101,50.5f,0},{101,101,101}}};
			float [][][] _cy = {{  {0,43,86},{0,0,0},{86,43,0},{86,86,86},{0,43,86}}};
			int _co[] = {0xff000000};
		FormatSharp( _vx,_vy,_li,_cx,_cy,0,0,_co,1.0f );
	}
//////////////////////////////////////////////////////////////////////////////
	public void init(){
	}
//////////////////////////////////////////////////////////////////////////////
	public	void FormatSharp(	float	[][]	_vx,
								float	[][]	_vy,
								boolean	[][] _li,
								float [][][]	_cx,
								float [][][]	_cy,
								float tx,
								float ty,
								int [] outlineColor,
								float Fscale
								)
	{
		super.FormatSharp(_vx,_vy,_li,_cx,_cy,tx,ty,outlineColor,Fscale);
	}
//////////////////////////////////////////////////////////////////////////////
	public void	setFlag(int Flag)
	{
		super.setFlag(Flag);
	}
//////////////////////////////////////////////////////////////////////////////
	public void onTouchEvent( MotionEvent event ){
		super.onTouchEvent( event );
	}
//////////////////////////////////////////////////////////////////////////////
	public void initPaint( Canvas Can ){
		super.initPaint(Can);
	}
//////////////////////////////////////////////////////////////////////////////
	public int logic(int Position,float RATIO)
	{
		return super.logic(Position,RATIO);
	}
//////////////////////////////////////////////////////////////////////////////
	public void paint(Canvas Can,int al)
	{
		super.paint(Can,al);
	}
}
