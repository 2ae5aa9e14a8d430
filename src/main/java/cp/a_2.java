/*
 * Extends f0_2 so that setTextAppearance also applies a line height from the text appearance
 * style, provided the theme check on textAppearanceLineHeightEnabled passes (true is passed as its
 * default). The static g helper returns the first non-negative pixel size found among the given
 * attribute indices and follows theme attribute references along the way.
 */
package cp;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.brinefen.mobile.weather.R;

import m.f0_2;

public final class a_2 extends f0_2 {
    public static int g(@NonNull Context context, @NonNull TypedArray typedArray, @NonNull int... attributeIndices) {
        TypedArray themeArray;
        int dimensionPixelSize = -1;
        // -1 means nothing was found yet, so the loop stops at the first index that yields a size
        // of zero or more. With indices {2, 4} and index 2 unset, index 4 is tried, and -1 is
        // returned if neither index resolves.
        for (int index = 0; index < attributeIndices.length && dimensionPixelSize < 0; index++) {
            int attributeIndex = attributeIndices[index];
            TypedValue typedValue = new TypedValue();
            // An absent value, or any value that is not an attribute reference, is read directly
            // as a dimension, with -1 as the fallback.
            if (!typedArray.getValue(attributeIndex, typedValue) || typedValue.type != 2) {
                dimensionPixelSize = typedArray.getDimensionPixelSize(attributeIndex, -1);
            } else {
                // The value is a theme attribute reference; resolve it through the theme
                themeArray = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimensionPixelSize = themeArray.getDimensionPixelSize(0, -1);
                // The theme array is recycled as soon as its single value is read, before the next
                // index is tried.
                themeArray.recycle();
            }
        }
        return dimensionPixelSize;
    }

    @Override
    public final void setTextAppearance(@NonNull Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (uo.b_2.b(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray appearanceArray = context.getTheme().obtainStyledAttributes(resId, zn.a_2.v);
            // Indices 2 and 4 of the zn.a_2.v attribute set are tried in that order, and the array
            // is read fully before it is recycled.
            int lineHeight = g(getContext(), appearanceArray, 2, 4);
            appearanceArray.recycle();
            // A negative result means no line height was set in the appearance, so the current
            // line height is left as it is.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public a_2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
