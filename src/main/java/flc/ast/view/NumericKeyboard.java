/*
 * Draws a grid of digit labels plus a 取消 key straight onto the canvas and reports which key a tap
 * lands on. The constructor calls initLayout, which derives every position from the screen size
 * once; onDraw places the labels, and selectKey hit-tests against the same grid. A touch-down lets
 * selectKey record pressedKey, and on release the listener receives that key before clearSelection
 * resets it to -1, with an accessibility announcement at each step.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.StringRes;

import uurgt.shipin.bofang.R;

public class NumericKeyboard extends View {
    public int screenWidth = 0;
    public float keyWidth = 0;
    public float rowHeight = 0;
    public final float[] columnX = new float[3];
    public final float[] rowY = new float[4];
    /**
     * -1 means no key; otherwise 0-9 are the digits and 10 is the 取消 key.
     */
    public int pressedKey = -1;
    public OnNumberClickListener onNumberClickListener;

    public NumericKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public static int[] getScreenSize(Context context) {
        int[] size = new int[2];
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        size[0] = displayMetrics.widthPixels;
        size[1] = displayMetrics.heightPixels;
        return size;
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Text size and stroke are raw pixel values, and the Paint is rebuilt on every draw.
        Paint numberPaint = new Paint();
        numberPaint.setColor(Color.BLACK);
        numberPaint.setTextSize(56);
        numberPaint.setStrokeWidth(2.0f);
        // Labels sit at multiples of keyWidth, and rows also step down by keyWidth, so the cells
        // are square. With keyWidth 270 and rowHeight 142, 1 is drawn at (270, 162) and 0 at (540,
        // 972).
        canvas.drawText("1", keyWidth, rowHeight + 20, numberPaint);
        canvas.drawText("2", keyWidth * 2, rowHeight + 20, numberPaint);
        canvas.drawText("3", keyWidth * 3, rowHeight + 20, numberPaint);
        canvas.drawText("4", keyWidth, rowHeight + 20 + keyWidth, numberPaint);
        canvas.drawText("5", keyWidth * 2, rowHeight + 20 + keyWidth, numberPaint);
        canvas.drawText("6", keyWidth * 3, rowHeight + 20 + keyWidth, numberPaint);
        canvas.drawText("7", keyWidth , rowHeight + 20 + keyWidth*2, numberPaint);
        canvas.drawText("8", keyWidth * 2, rowHeight + 20 + keyWidth*2, numberPaint);
        canvas.drawText("9", keyWidth * 3, rowHeight + 20 + keyWidth*2, numberPaint);
        canvas.drawText("0", keyWidth * 2, rowHeight + 20 + keyWidth*3, numberPaint);
        canvas.drawText("取消", keyWidth * 3, rowHeight + 20 + keyWidth*3, numberPaint);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                clearSelection();
                return true;
            case MotionEvent.ACTION_DOWN:
                selectKey(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                invalidate();
                // A release outside every key leaves pressedKey at -1, so no key is reported.
                if (onNumberClickListener != null && pressedKey != -1) {
                    onNumberClickListener.onKeyClick(pressedKey);
                }
                clearSelection();
                announceDescription(R.string.numeric_keyboard_up);
                return true;
        }
        // Other actions, such as ACTION_MOVE, fall through and return false.
        return false;
    }

    // Maps a touch point to a key: 0-9 are digits, 10 is the cancel key
    public final void selectKey(float x, float y) {
        
        // Each key is a 140-pixel square centred on columnX/rowY. On a 1080x1920 screen the
        // centres are at x 280, 550, 820 and y 167, 437, 707, 977, so a tap at (300, 450) falls in
        // column 0, row 1 and gives 4. The left column has no fourth row; a tap there or in any
        // gap leaves pressedKey unchanged.
        if (columnX[0] - 70 <= x && x <= columnX[0] + 70) {
            if (rowY[0] - 70 <= y && rowY[0] + 70 >= y) {
                pressedKey = 1;
            } else if (rowY[1] - 70 <= y && rowY[1] + 70 >= y) {
                pressedKey = 4;
            } else if (rowY[2] - 70 <= y && rowY[2] + 70 >= y) {
                pressedKey = 7;
            }
        } else if (columnX[1] - 70 <= x && x <= columnX[1] + 70) {
            if (rowY[0] - 70 <= y && rowY[0] + 70 >= y) {
                pressedKey = 2;
            } else if (rowY[1] - 70 <= y && rowY[1] + 70 >= y) {
                pressedKey = 5;
            } else if (rowY[2] - 70 <= y && rowY[2] + 70 >= y) {
                pressedKey = 8;
            } else if (rowY[3] - 70 <= y && rowY[3] + 70 >= y) {
                pressedKey = 0;
            }
        }
        else if (columnX[2] - 70 <= x && x <= columnX[2] + 70) {
            if (rowY[0] - 70 <= y && rowY[0] + 70 >= y) {
                pressedKey = 3;
            } else if (rowY[1] - 70 <= y && rowY[1] + 70 >= y) {
                pressedKey = 6;
            } else if (rowY[2] - 70 <= y && rowY[2] + 70 >= y) {
                pressedKey = 9;
            } else if (rowY[3] - 70 <= y && rowY[3] + 70 >= y) {
                pressedKey = 10;
            }
        }
        
        announceDescription(R.string.numeric_keyboard_down);
    }


    public final void initLayout(Context context){
        screenWidth = getScreenSize(context)[0];
        // screenWidth/4 is integer division before widening to float, and so is the row height
        // below: a 1920-pixel-high screen gives (1920 - 640) / 9 = 142.
        keyWidth = screenWidth/4;
        rowHeight = ((getScreenSize(context)[1] - getScreenSize(context)[1]/3) / 9);

        // Hit centres sit 10 px to the right of each label's x and 5 px below its baseline
        // (rowHeight + 25 against rowHeight + 20).
        columnX[0] = keyWidth + 10;
        columnX[1] = keyWidth * 2 + 10;
        columnX[2] = keyWidth * 3 + 10;

        rowY[0] = 40 + rowHeight - 15;
        rowY[1] = 40 + rowHeight + keyWidth - 15;
        rowY[2] = 40 + rowHeight + keyWidth*2 - 15;
        rowY[3] = 40 + rowHeight + keyWidth*3 - 15;
    }

    public void setOnNumberClick(OnNumberClickListener onNumberClick) {
        this.onNumberClickListener = onNumberClick;
    }


    public interface OnNumberClickListener {
        void onKeyClick(int keyIndex);
    }


    public final void announceDescription(@StringRes int description) {
        // The description is set only long enough to send the event and is then cleared, so the
        // view keeps no lasting description.
        setContentDescription(getContext().getString(description));
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        setContentDescription(null);
    }

    public final void clearSelection() {
        pressedKey = -1;
        announceDescription(R.string.numeric_keyboard_cancel);
    }
}
