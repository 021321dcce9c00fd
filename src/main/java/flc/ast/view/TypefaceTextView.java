/*
 * TextView that picks its typeface from a layout attribute: all three constructors lead into
 * initTypefaceTextView, which applies the light typeface through TypefaceUtils when the value is
 * textLight and otherwise keeps the default.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.font.util.TypefaceUtils;

import flc.ast.R;

public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(Context context) {
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypefaceTextView(context, attrs);
    }

    private void initTypefaceTextView(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        // Index 0 is the first attribute of the TypefaceTextView styleable; when the layout omits
        // it, the value is null and the array is recycled before returning.
        String typefaceName = ta.getString(0);
        if (typefaceName == null) {
            ta.recycle();
            return;
        }
        switch (typefaceName) {
            case "textLight":
                TypefaceUtils.setLightTypeface(this);
                break;
            default:
                break;
        }
        if (ta != null) {
            ta.recycle();
        }
    }
}
