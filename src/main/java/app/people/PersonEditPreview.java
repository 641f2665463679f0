/*
 * Composable body that assembles a sample person with two labels, four sections, four empty slot
 * composables and two attributes, then renders them through PersonEditScreenKt.personEditScreen
 * with do-nothing callbacks. Every value is rebuilt on each composition that is not skipped;
 * nothing is remembered between passes. PersonEditComposables wraps this singleton as
 * previewLambda under -1561021764, the same key it traces with.
 */
package app.people;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import net.pelrelin.pelrelin_features.client.LabelDto;
import net.pelrelin.pelrelin_features.client.PeopleApi;
import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import net.pelrelin.pelrelin_features.client.models.sections.Section;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

// Renders the person edit screen with sample data.
final class PersonEditPreview extends Lambda
        implements Function2 {

    public static final PersonEditPreview INSTANCE = new PersonEditPreview();

    public final void invoke(Composer composer, int changed) {
        // Skips only for changed values whose bits under mask 11 equal 2, such as 2 itself, and
        // only when the composer allows it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                    -1561021764,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-22.<anonymous> (PersonEditScreen.kt:529)"
            );
            // Sample person with id 1 and its text fields filled in; the remaining nullable fields
            // are left null.
            PeopleApi invoker = new PeopleApi(
                    1L,
                    "Иван Петров",
                    "+70000000000",
                    "ivan.petrov@mail.example",
                    "Разработчик DemoApp",
                    "",
                    null,
                    "",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    32512,
                    null
            );
            // Set after construction, so the created value that personEditScreen sees is null
            // whatever the constructor stored.
            invoker.setCreated(null);
            LabelDto callLabel = new LabelDto();
            callLabel.setName("Звондик");
            LabelDto businessLabel = new LabelDto();
            businessLabel.setName("Бизнес");
            // listOf keeps array order, so the labels reach the screen in the order built above.
            invoker.setLabels(CollectionsKt.listOf(new LabelDto[]{callLabel, businessLabel}));
            // Four sections that differ only in title; every other argument is the same for each.
            List<Section> listOf = CollectionsKt.listOf(new Section[]{
                    new Section(
                            "Задачи",
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            126,
                            null
                    ), new Section(
                            "Заметки",
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            126,
                            null
                    ), new Section(
                            "Записи звонков",
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            126,
                            null
                    ), new Section(
                            "Заказы",
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            126,
                            null
                    )
            });
            // emptyList holds four wrappers, emptyLambda1 through emptyLambda4, each rendering
            // nothing; personEditScreen receives them as its ninth argument.
            List emptyList = CollectionsKt.listOf(new Function2[]{
                    PersonEditComposables.INSTANCE.getEmptyLambda1(),
                    PersonEditComposables.INSTANCE.getEmptyLambda2(),
                    PersonEditComposables.INSTANCE.getEmptyLambda3(),
                    PersonEditComposables.INSTANCE.getEmptyLambda4()
            });
            // Two attributes with ids 1 and 2 and their titles; together they form the second
            // personEditScreen argument.
            Attribute nameAttribute = new Attribute();
            nameAttribute.setId(1L);
            nameAttribute.setTitle("Название");
            Attribute discountAttribute = new Attribute();
            discountAttribute.setId(2L);
            discountAttribute.setTitle("Скидка");
            List<Attribute> attributesData = CollectionsKt.listOf(new Attribute[]{nameAttribute, discountAttribute});
            // Only the person, attributes, click handler, PeopleApi consumer, sections and slot
            // list are supplied; the null arguments and the two trailing ints are passed as
            // written.
            PersonEditScreenKt.personEditScreen(
                    invoker,
                    attributesData,
                    null,
                    PreviewClickEmpty.INSTANCE,
                    null,
                    null,
                    NoOpPeopleConsumer.INSTANCE,
                    listOf,
                    emptyList,
                    composer,
                    152571336,
                    48
            );
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    PersonEditPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxing through Number means a null changed argument throws NullPointerException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
