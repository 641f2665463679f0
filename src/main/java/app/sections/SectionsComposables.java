/*
 * Holds three composable lambdas that wrap the title, icon and preview singletons. Each is keyed
 * by the same integer that the wrapped render passes to its trace event. The fields are static, so
 * every caller shares the same wrappers; getters are provided for the title and icon content.
 */
package app.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionsComposables {

    /**
     * These are non-final statics, so any code that reassigns them changes what every later caller
     * receives.
     */
    public static Function2<Composer, Integer, Unit> titleContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-137858411, false, SectionTitleComposable.instance);
    public static Function2<Composer, Integer, Unit> iconTextContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1615143853, false, SectionIconComposable.instance);
    public static Function2<Composer, Integer, Unit> previewContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1729105657, false, SectionPreviewComposable.instance);

    public static final SectionsComposables instance = new SectionsComposables();

    public final Function2<Composer, Integer, Unit> getTitleContent() {
        return titleContent;
    }

    public final Function2<Composer, Integer, Unit> getIconTextContent() {
        return iconTextContent;
    }

}
