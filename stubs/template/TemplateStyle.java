// Stand-in: the native templates' NativeTemplateStyle under the R8-renamed name DownloadsAdapter
// uses; backgroundColor is its main background colour.
package template;

import android.graphics.drawable.ColorDrawable;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public class TemplateStyle extends NativeTemplateStyle {
    public ColorDrawable getBackgroundColor() {
        return mainBackgroundColor;
    }

    public void setBackgroundColor(ColorDrawable color) {
        mainBackgroundColor = color;
    }
}
