/*
 * androidx.appcompat.widget.AppCompatEditText under the name R8 gave it: extends the real widget.
 */
package w.b.i;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class i extends AppCompatEditText {

    public i(Context context) {
        super(context);
    }

    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
