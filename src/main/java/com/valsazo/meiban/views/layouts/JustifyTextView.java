/*
 * Paints the text itself: onDraw walks the lines of the TextView's layout, moving a baseline down
 * by one line pitch each time, and hands each wrapped line except the last to drawJustifiedLine,
 * which places characters one by one with equal extra gaps. The baseline and viewWidth fields are
 * set by onDraw and read by drawJustifiedLine, so drawJustifiedLine only gives correct output when
 * called from onDraw.
 */
package com.valsazo.meiban.views.layouts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Draws its own text. Each wrapped line is stretched to the view width by spacing the characters
 * evenly. Lines ending in a newline, and the last line, are drawn as they are.
 */
public class JustifyTextView extends TextView {

	private int baseline;
	private int viewWidth;

	
	public JustifyTextView(Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
	
	private void drawJustifiedLine(Canvas canvas, int lineStart, String line, float lineWidth) {
		float offset = 0;
		// Two leading ASCII spaces are drawn as one piece at x = 0 and removed before the gap
		// count, so they get no extra spacing.
		if (startsWithIndent(lineStart, line)) {
			canvas.drawText("  ", 0, baseline, getPaint());
			offset += StaticLayout.getDesiredWidth("  ", getPaint());
			line = line.substring(2);
		}
		int nonBlankCharsCount = line.length() - 1;
		int beginIndex = 0;
		//如果满足首行缩进的条件
		if(line.length()>2&&line.charAt(0)=='\u3000'&&line.charAt(1)=='\u3000'){
			String indentedLine = line.substring(0, 2);
			float ioffset = StaticLayout.getDesiredWidth(indentedLine, getPaint());
			canvas.drawText(indentedLine, offset, baseline, getPaint());
			offset += ioffset;
			beginIndex = 2;
		}
		// The spare width is shared out between characters: with viewWidth 300, lineWidth 270 and
		// an 11-character line, 30 px over 10 gaps gives 3 px per gap. lineWidth still includes
		// any stripped leading spaces.
		float blankSpaceWidth = (viewWidth - lineWidth) / nonBlankCharsCount;
		for (int i = beginIndex; i < line.length(); i++) {
			final String indentedLine = String.valueOf(line.charAt(i));			
			float oddOffset = StaticLayout.getDesiredWidth(indentedLine, getPaint());
			canvas.drawText(indentedLine, offset, baseline, getPaint());
			offset += oddOffset + blankSpaceWidth;
		}
		
	}

	private boolean startsWithIndent(int lineStart, String line) {
		return (line.length() > 3) && (line.charAt(0) == ' ')
				&& (line.charAt(1) == ' ');
	}

	private boolean isWrappedLine(String line) {
		return line != null && line.length() != 0
				&& line.charAt(line.length() - 1) != '\n';
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		final TextPaint paint = getPaint();
		paint.setColor(getCurrentTextColor());
		paint.drawableState = getDrawableState();
		viewWidth = getMeasuredWidth();
		String text = getText().toString();

		// The first baseline sits one text size below the top, not at the font ascent.
		baseline = 0;
		baseline +=getTextSize();
		Layout layout = getLayout();
		
		if (layout != null) {
			final Paint.FontMetrics fm = paint.getFontMetrics();
			final int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
			// With descent minus ascent 18.4, textHeight is 19; with multiplier 1.2 and add 0,
			// 22.8 is truncated to a 22 px line pitch.
			final int lineSpacingHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());
			
			for (int i = 0; i < layout.getLineCount(); i++) {
				int lineStart = layout.getLineStart(i);
				int lineEnd = layout.getLineEnd(i);
				float lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
				String line = text.substring(lineStart, lineEnd);
				
				if (i < layout.getLineCount() - 1 && isWrappedLine(line)) {
					drawJustifiedLine(canvas, lineStart, line, lineWidth);
				} else {
					canvas.drawText(line, 0, baseline, paint);
				}
				baseline += lineSpacingHeight;
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}
	
}
