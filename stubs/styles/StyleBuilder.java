// Stand-in: an R8-merged class whose kind 24, the only one the app uses, is the native templates'
// NativeTemplateStyle.Builder; style is the style it builds.
package styles;

import template.TemplateStyle;

public final class StyleBuilder {
    public final int kind;
    public final Object style = new TemplateStyle();

    public StyleBuilder(int kind) {
        this.kind = kind;
    }
}
