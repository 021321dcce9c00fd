package flc.ast.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One box of the unlock code: holds a single digit and shows it masked. Filling the box tells the
 * listener the digit; clearing it tells nobody.
 */
public class MyPasswordTextView extends AppCompatTextView {
    public String textContent = "";
    public OnMyTextChangedListener onMyTextChangedListener;

    public MyPasswordTextView(Context context) {
        super(context);
    }

    public MyPasswordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
        setText(TextUtils.isEmpty(textContent) ? "" : "●");
        if (onMyTextChangedListener != null && !TextUtils.isEmpty(textContent)) {
            onMyTextChangedListener.onTextChanged(textContent);
        }
    }

    public void setOnMyTextChangedListener(OnMyTextChangedListener listener) {
        this.onMyTextChangedListener = listener;
    }

    public interface OnMyTextChangedListener {
        void onTextChanged(String textContent);
    }
}
