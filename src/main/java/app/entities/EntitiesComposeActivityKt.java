/*
 * Passes route patterns and composable content to androidx.navigation.compose.h_2.b on a
 * NavGraphBuilder for five screens: attribute edit, entity instances, entity details, entity edit
 * and instance edit. Each content lambda reads its arguments from the back-stack entry and looks
 * the item up by gId in MainViewModel. When nothing matches, it falls back to a fresh model
 * object, then passes that object and the callback classes to a screen function. Those callbacks
 * either pop the back stack or open other routes through ExtraNavigationKt. Instance editing calls
 * fillPagesEntityChildren, which builds one page per child entity, and every page reuses
 * buildInstancesScreen filtered to the edited instance as parent. Entity lists are read through
 * observeAsState on getEntityList(), while attribute and instance lists are read directly from the
 * view model.
 */
package app.entities;

import android.os.BaseBundle;

import app.main.MainViewModel;

import app.navigation.ExtraNavigationKt;

import app.ui.components.ToolbarStyle;

import androidx.compose.material.ScaffoldState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;
import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import net.pelrelin.pelrelin_features.client.models.features.Entity;
import net.pelrelin.pelrelin_features.client.models.features.Instance;
import net.pelrelin.pelrelin_features.client.models.sections.Section;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

public final class EntitiesComposeActivityKt {
    /**
     * The route carries the attribute gId as a path segment and the owning entity's id as an
     * optional query parameter. Unlike the instance edit route, it declares no argument defaults
     * here.
     */
    public static final void buildAttributeEditScreen(NavGraphBuilder builder, MainViewModel viewModel, NavHostController navController) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Content lambda of arity four: animated scope, back-stack entry, composer and changed
        // flags. It is built once per builder call and derives the attribute from the entry's
        // arguments every time it composes.
        final class AttributeEditContent extends Lambda implements kotlin.jvm.functions.Function4 {
            public final void compose(androidx.compose.animation.AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    // Uses the same key that composableLambdaInstance receives below. The end
                    // event is only emitted under the same tracing check.
                    ComposerKt.traceEventStart(-1787157891, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildAttributeEditScreen.<anonymous> (EntitiesComposeActivity.kt:443)");
                }
                BaseBundle arguments = it.getArguments();
                // A missing bundle or a missing "id" leaves attributeId null, which the search
                // below treats the same as a blank id.
                String attributeId = arguments != null ? arguments.getString("id") : null;
                BaseBundle entityArguments = it.getArguments();
                String entityId;
                // A missing entityId becomes "", so a new attribute opened without one is attached
                // to the empty string rather than to null.
                if (entityArguments == null || (entityId = entityArguments.getString("entityId")) == null) {
                    entityId = "";
                }
                Attribute attribute = null;
                // Only a non-blank id triggers a linear search by gId, and the first match wins.
                // Example: the id "-1" used by EntityDetailsAddInstanceCallback is non-blank, so
                // the list is searched, and unless some attribute has gId "-1" the new-attribute
                // branch below runs.
                if (attributeId != null && !kotlin.text.StringsKt.isBlank(attributeId)) {
                    for (Attribute candidate : viewModel.getAttributeList()) {
                        if (Intrinsics.areEqual(candidate.getGId(), attributeId)) {
                            attribute = candidate;
                            break;
                        }
                    }
                }
                if (attribute == null) {
                    // A new attribute starts out attached to the entity it was opened from.
                    attribute = new Attribute();
                    attribute.getUsedInEntities().add(entityId);
                }
                // Save goes through AttributeEditSaveCallback, which creates or updates depending
                // on the attribute's gId. Cancel only pops the back stack. The trailing 8 and 0
                // are the changed and default bitmasks handed to the screen.
                EntityEditScreensKt.BuildAttributeCreateEditScreen(attribute,
                        new AttributeEditSaveCallback(viewModel, navController),
                        new AttributeEditCancelCallback(navController), composer, 8, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            AttributeEditContent() {
                super(4);
            }

            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                // Unboxes the generic Function4 arguments, including the changed flags that arrive
                // as a Number, and delegates to compose.
                compose((androidx.compose.animation.AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Only the builder, the route pattern and the wrapped content get values; the remaining
        // slots are null with mask 126. The content is wrapped with key -1787157891 and tracking
        // enabled.
        androidx.navigation.compose.h_2.b(builder, "attribute_edit_screen/{id}?entityId={entityId}", null, null, null,
                null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1787157891, true, new AttributeEditContent()), 126, null);
    }

    /**
     * The route has only an id path segment. The content turns that id into an entity id and
     * delegates the whole screen to buildInstancesScreen without a parent filter.
     */
    public static final void buildEntitiyInstancesScreen(NavGraphBuilder builder, MainViewModel viewModel, NavHostController navController,
            ScaffoldState scaffoldState) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        final class EntityInstancesContent extends Lambda implements kotlin.jvm.functions.Function4 {
            public final void compose(androidx.compose.animation.AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(13561226, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntitiyInstancesScreen.<anonymous> (EntitiesComposeActivity.kt:171)");
                }
                BaseBundle arguments = it.getArguments();
                String entityId;
                if (arguments == null || (entityId = arguments.getString("id")) == null) {
                    // Without an id argument the current value of the view model's state is used.
                    entityId = (String) viewModel.getServiceLocator().getAppStateRepo().getSearchQuery().getValue();
                }
                // If the fallback value is null as well, checkNotNull throws here instead of
                // handing null to buildInstancesScreen.
                Intrinsics.checkNotNull(entityId);
                // Changed flags are 4160. The defaults value 48 sets bits 0x10 and 0x20, so
                // buildInstancesScreen ignores the two nulls passed and uses
                // ToolbarStyle.SmallWithBackButton with no parent.
                buildInstancesScreen(entityId, viewModel, scaffoldState, navController, null, null, composer, 4160, 48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            EntityInstancesContent() {
                super(4);
            }

            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                compose((androidx.compose.animation.AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        androidx.navigation.compose.h_2.b(builder, "entity_instances_screen/{id}", null, null, null, null, null, null,
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(13561226, true, new EntityInstancesContent()), 126, null);
    }

    /**
     * Shows one entity together with every attribute whose usedInEntities list contains the
     * entity's id. The four callbacks either navigate elsewhere or pop the back stack.
     */
    public static final void buildEntityDetailsScreen(NavGraphBuilder builder, MainViewModel viewModel, NavHostController navController) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        final class EntityDetailsContent extends Lambda implements kotlin.jvm.functions.Function4 {
            public final void compose(androidx.compose.animation.AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2143539260, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityDetailsScreen.<anonymous> (EntitiesComposeActivity.kt:233)");
                }
                BaseBundle arguments = it.getArguments();
                String entityId = arguments != null ? arguments.getString("id") : null;
                Entity entity = null;
                // The replaceable group brackets the conditional observeAsState call, so the
                // composer's group structure stays consistent whether or not an id was given.
                composer.startReplaceableGroup(2045086787);
                if (entityId != null && !kotlin.text.StringsKt.isBlank(entityId)) {
                    // observeAsState yields null until the LiveData holds a value. Before the
                    // entity list is loaded, no entity is found and the screen gets a fresh
                    // Entity.
                    List entities = (List) androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getEntityList(), composer, 8).getValue();
                    if (entities != null) {
                        for (Object candidate : entities) {
                            if (Intrinsics.areEqual(((Entity) candidate).getGId(), entityId)) {
                                entity = (Entity) candidate;
                                break;
                            }
                        }
                    }
                }
                composer.endReplaceableGroup();
                // An unknown entity keeps this empty list. A found entity gets the attributes
                // whose usedInEntities contains the route id, in attribute-list order.
                ArrayList<Attribute> attributes = new ArrayList<>();
                if (entity == null) {
                    entity = new Entity();
                } else {
                    attributes = new ArrayList<>();
                    for (Attribute attribute : viewModel.getAttributeList()) {
                        if (kotlin.collections.CollectionsKt.contains(attribute.getUsedInEntities(), entityId)) {
                            attributes.add(attribute);
                        }
                    }
                }
                // Back pops the stack. Adding opens the attribute editor with id "-1" for this
                // entity, opening an attribute edits it by gId, and the remove handler opens the
                // attribute actions menu.
                EntityEditScreensKt.BuildEntityDetailsScreen(entity, attributes, new EntityDetailsBackCallback(navController),
                        new EntityDetailsAddInstanceCallback(navController),
                        new EntityDetailsAttributeOpenCallback(navController),
                        new EntityDetailsAttributeRemoveCallback(navController), composer, 72, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            EntityDetailsContent() {
                super(4);
            }

            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                compose((androidx.compose.animation.AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        androidx.navigation.compose.h_2.b(builder, "entity_details_screen/{id}", null, null, null, null, null, null,
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2143539260, true, new EntityDetailsContent()), 126, null);
    }

    /**
     * Edits an existing entity or prepares a new one. The screen also receives a gId-to-title map
     * of all entities.
     */
    public static final void buildEntityEditScreen(NavGraphBuilder builder, MainViewModel viewModel, NavHostController navController) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        final class EntityEditContent extends Lambda implements kotlin.jvm.functions.Function4 {
            public final void compose(androidx.compose.animation.AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1720069124, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityEditScreen.<anonymous> (EntitiesComposeActivity.kt:284)");
                }
                BaseBundle arguments = it.getArguments();
                String entityId = arguments != null ? arguments.getString("id") : null;
                Entity entity = null;
                // Brackets the conditional observeAsState call in the same way as the details
                // screen does.
                composer.startReplaceableGroup(-1189562387);
                if (entityId != null && !kotlin.text.StringsKt.isBlank(entityId)) {
                    List loadedEntities = (List) androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getEntityList(), composer, 8).getValue();
                    if (loadedEntities != null) {
                        for (Object candidate : loadedEntities) {
                            if (Intrinsics.areEqual(((Entity) candidate).getGId(), entityId)) {
                                entity = (Entity) candidate;
                                break;
                            }
                        }
                    }
                }
                composer.endReplaceableGroup();
                // A blank or unmatched id, or a list that is not yet loaded, yields a new Entity.
                // EntityEditSaveCallback later sends it to createCustomEntity or
                // updateCustomEntity depending on qm.h_2.v of its gId.
                if (entity == null) {
                    entity = new Entity();
                }
                // Titles of all entities, keyed by their id.
                Map<String, String> entityTitles = new LinkedHashMap<>();
                // The list is observed again outside the group, so the map is filled even when no
                // id was given. LinkedHashMap keeps list order, and a repeated gId keeps the title
                // of its last occurrence. A null list leaves the map empty.
                List allEntities = (List) androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getEntityList(), composer, 8).getValue();
                if (allEntities != null) {
                    for (Object candidate : allEntities) {
                        BaseItem item = (Entity) candidate;
                        entityTitles.put(item.getGId(), item.getTitle());
                    }
                }
                // Save goes through EntityEditSaveCallback, and cancel only pops the back stack.
                EntityEditScreensKt.BuildCustomEntityCreateEditScreen(entity,
                        new EntityEditSaveCallback(viewModel, navController),
                        new EntityEditCancelCallback(navController), entityTitles, composer, 4104, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            EntityEditContent() {
                super(4);
            }

            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                compose((androidx.compose.animation.AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        androidx.navigation.compose.h_2.b(builder, "entity_edit_screen/{id}", null, null, null, null, null, null,
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1720069124, true, new EntityEditContent()), 126, null);
    }

    /**
     * Edits an existing instance, or prepares a new one pre-filled with an entity and a parent
     * taken from the query. It then adds one page per child entity of that entity.
     */
    public static final void buildInstanceEditScreen(NavGraphBuilder builder, MainViewModel viewModel, NavHostController navController,
            ScaffoldState scaffoldState) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        final class InstanceEditContent extends Lambda implements kotlin.jvm.functions.Function4 {
            public final void compose(androidx.compose.animation.AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1953262653, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildInstanceEditScreen.<anonymous> (EntitiesComposeActivity.kt:339)");
                }
                BaseBundle arguments = it.getArguments();
                // The path id selects an existing instance. entityId and parentId are only used as
                // hints when a new instance has to be created.
                String instanceId = arguments != null ? arguments.getString("id") : null;
                BaseBundle entityArguments = it.getArguments();
                String entityIdHint = entityArguments != null ? entityArguments.getString("entityId") : null;
                BaseBundle parentArguments = it.getArguments();
                String parentIdHint = parentArguments != null ? parentArguments.getString("parentId") : null;
                Instance instance = null;
                // Linear search by gId; only a non-blank id is looked up, and the first match is
                // used.
                if (instanceId != null && !kotlin.text.StringsKt.isBlank(instanceId)) {
                    for (Instance candidate : viewModel.getInstanceList()) {
                        if (Intrinsics.areEqual(candidate.getGId(), instanceId)) {
                            instance = candidate;
                            break;
                        }
                    }
                }
                // Stays "" unless the instance's entity is found and has a non-null title.
                String entityTitle = "";
                if (instance == null) {
                    instance = new Instance();
                    // A null entity hint becomes "". parentId is copied as given: "" from the
                    // declared default when the query omits it, or null when the entry has no
                    // arguments at all.
                    instance.setEntityId(entityIdHint == null ? "" : entityIdHint);
                    instance.setParentId(parentIdHint);
                }
                Entity entity = null;
                // The entity is found through the instance's own entityId. A loaded instance keeps
                // its stored entityId, so the query hints never affect it.
                List entities = (List) androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getEntityList(), composer, 8).getValue();
                if (entities != null) {
                    for (Object candidate : entities) {
                        if (Intrinsics.areEqual(((Entity) candidate).getGId(), instance.getEntityId())) {
                            entity = (Entity) candidate;
                            break;
                        }
                    }
                }
                if (entity != null) {
                    String title = entity.getTitle();
                    if (title != null) {
                        entityTitle = title;
                    }
                }
                // The title is set on found and new instances alike, so an instance whose entity
                // is missing ends up with entityTitle "".
                instance.setEntityTitle(entityTitle);
                // Collects the attributes whose usedInEntities contains the instance's entityId.
                // An entityId of "" matches only attributes attached to "".
                ArrayList<Attribute> entityAttributes = new ArrayList<>();
                for (Attribute attribute : viewModel.getAttributeList()) {
                    if (attribute.getUsedInEntities().contains(instance.getEntityId())) {
                        entityAttributes.add(attribute);
                    }
                }
                // pages and pagesContent are parallel lists filled by fillPagesEntityChildren.
                // Entry i of pages is a section header and entry i of pagesContent is the
                // composable that draws its body.
                ArrayList<Section> pages = new ArrayList<>();
                ArrayList<Function2<Composer, Integer, Unit>> pagesContent = new ArrayList<>();
                fillPagesEntityChildren(viewModel, instance, pages, pagesContent, scaffoldState, navController, composer,
                        266824);
                // Back pops the stack. Save creates or updates depending on the gId. The entity
                // handler opens entity details for the instance's entityId.
                InstanceScreensKt.InstanceEditScreen(instance, entityAttributes,
                        new InstanceEditBackCallback(navController),
                        new InstanceEditSaveCallback(viewModel, navController),
                        new InstanceEditEntityOpenCallback(navController), pages, pagesContent, composer, 2359368, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            InstanceEditContent() {
                super(4);
            }

            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                compose((androidx.compose.animation.AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // entityId and parentId are declared through InstanceEditEntityIdArgument and
        // InstanceEditParentIdArgument, which default them to "". Mask 124 differs from the 126
        // used elsewhere only in the bit worth 2, the slot where this call passes the argument
        // list instead of null.
        androidx.navigation.compose.h_2.b(builder, "instance_edit_screen/{id}?entityId={entityId}&parentId={parentId}",
                kotlin.collections.CollectionsKt.listOf(new androidx.navigation.NamedNavArgument[]{androidx.navigation.NamedNavArgumentKt.navArgument("entityId", InstanceEditEntityIdArgument.defaultArg),
                        androidx.navigation.NamedNavArgumentKt.navArgument("parentId", InstanceEditParentIdArgument.defaultArg)}), null, null, null,
                null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1953262653, true, new InstanceEditContent()), 124, null);
    }

    /**
     * Lists the instances of one entity, optionally limited to one parent, with handlers to open,
     * edit or act on each. The entity-instances route passes defaults 48, setting both bits. Child
     * pages pass 0 along with ToolbarStyle.Disabled and the parent instance's gId.
     */
    public static final void buildInstancesScreen(String entityId, MainViewModel viewModel, ScaffoldState scaffoldState,
            NavHostController navController, ToolbarStyle toolbarStyle, String parentId, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // This must be matched by the endRestartGroup call below. Everything composed in between
        // belongs to the restart group keyed -2081886693.
        Composer restartable = composer.startRestartGroup(-2081886693);
        // Bit 0x10 of defaults selects ToolbarStyle.SmallWithBackButton and bit 0x20 selects a
        // null parent. Both resolved values are captured final by the callbacks and by the restart
        // lambda.
        final ToolbarStyle style = (defaults & 0x10) != 0 ? ToolbarStyle.SmallWithBackButton : toolbarStyle;
        final String parent = (defaults & 0x20) != 0 ? null : parentId;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2081886693, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildInstancesScreen (EntitiesComposeActivity.kt:189)");
        }
        // With a parent given, only the instances of this entity under that parent are shown.
        ArrayList<Instance> instances = new ArrayList<>();
        for (Instance instance : viewModel.getInstanceList()) {
            // Example: with parent "P", an instance of this entity whose parentId is null or any
            // other value is skipped. With parent null, parentId is not checked at all.
            if (parent != null ? Intrinsics.areEqual(instance.getEntityId(), entityId) && Intrinsics.areEqual(instance.getParentId(), parent)
                    : Intrinsics.areEqual(instance.getEntityId(), entityId)) {
                instances.add(instance);
            }
        }
        // The title falls back to "" when the list is not loaded, when no entity has this gId, or
        // when the entity's title is null.
        List entities = (List) androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getEntityList(), restartable, 8).getValue();
        String title;
        if (entities != null) {
            Entity entity = null;
            for (Object candidate : entities) {
                if (Intrinsics.areEqual(((Entity) candidate).getGId(), entityId)) {
                    entity = (Entity) candidate;
                    break;
                }
            }
            if (entity != null) {
                title = entity.getTitle();
                if (title == null) {
                    title = "";
                }
            } else {
                title = "";
            }
        } else {
            title = "";
        }
        final class InstanceClickCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            public final void onInstanceClick(Instance it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Opens the editor by gId only. The two nulls with mask 12 leave the entity and
                // parent arguments to openInstanceEdit$default.
                ExtraNavigationKt.openInstanceEdit$default(navController, it.getGId(), null, null, 12, null);
            }

            InstanceClickCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object instance) {
                onInstanceClick((Instance) instance);
                return Unit.INSTANCE;
            }
        }
        InstanceClickCallback onInstanceClick = new InstanceClickCallback();
        final class InstanceMoreActionCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            public final void onInstanceMoreAction(Instance it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Opens the instance actions menu for the tapped instance's gId; nothing is
                // changed here.
                ExtraNavigationKt.openInstanceActionsMenu(navController, it.getGId());
            }

            InstanceMoreActionCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object instance) {
                onInstanceMoreAction((Instance) instance);
                return Unit.INSTANCE;
            }
        }
        InstanceMoreActionCallback onInstanceMoreAction = new InstanceMoreActionCallback();
        final class EditInstanceCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            /**
             * Receives an id string rather than an Instance. It passes this list's entity id and
             * parent, using "" when there is no parent, so the editor's hints match this list.
             */
            public final void onEditInstanceClick(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ExtraNavigationKt.openInstanceEdit(navController, it, entityId, parent == null ? "" : parent);
            }

            EditInstanceCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object instanceId) {
                onEditInstanceClick((String) instanceId);
                return Unit.INSTANCE;
            }
        }
        EditInstanceCallback onEditInstanceClick = new EditInstanceCallback();
        final class BackCallback extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                navigateBack();
                return Unit.INSTANCE;
            }

            public final void navigateBack() {
                // Pops the back stack, the same way the separate back-callback classes do.
                navController.popBackStack();
            }

            BackCallback() {
                super(0);
            }
        }
        BackCallback onBack = new BackCallback();
        // Repacks the caller's changed bits for EntityInstancesScreen, with 0x200 always set.
        // Example: 4160 (0x1040) shifted left by 3 is 0x8200. Masking 0x8200 with 0x1c00 gives 0,
        // masking it with 0x70 gives 0, and 0xe000 & 0x1040 gives 0, so 0x200 is passed.
        int shiftedChanged = changed << 3;
        InstanceScreensKt.EntityInstancesScreen(title, entityId, instances, scaffoldState, style, onInstanceClick,
                onInstanceMoreAction, onEditInstanceClick, onBack, false, restartable,
                shiftedChanged & 0x1c00 | (shiftedChanged & 0x70 | 0x200) | 0xe000 & changed, 512);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own.
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            final class InstancesScreenRestart extends Lambda implements Function2 {
                InstancesScreenRestart() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int restartChanged) {
                    // Re-calls the function with the captured resolved values and the original
                    // defaults, and sets the low bit of changed through updateChangedFlags.
                    buildInstancesScreen(entityId, viewModel, scaffoldState, navController, style, parent,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    recompose((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new InstancesScreenRestart());
        }
    }

    /**
     * Appends to the caller's pages and pagesContent lists rather than returning new ones, adding
     * one entry to each list per child entity.
     */
    public static final void fillPagesEntityChildren(MainViewModel viewModel, Instance item, List<Section> pages,
            List<Function2<Composer, Integer, Unit>> pagesContent, ScaffoldState scaffoldState, NavHostController navController, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(pagesContent, "pagesContent");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer restartable = composer.startRestartGroup(-457013775);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-457013775, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.FillPagesEntityChildren (EntitiesComposeActivity.kt:407)");
        }
        List entities = (List) androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(viewModel.getEntityList(), restartable, 8).getValue();
        ArrayList<Entity> childEntities;
        if (entities != null) {
            childEntities = new ArrayList<>();
            for (Object candidate : entities) {
                Entity entity = (Entity) candidate;
                String parentId = entity.getParentId();
                boolean isChild = false;
                // An entity is a child when its parentId is non-blank, the item's entityId is
                // non-blank, and the two are equal. Example: item entityId "A" matches an entity
                // with parentId "A". When the item's entityId is blank, nothing matches.
                if (parentId != null && !kotlin.text.StringsKt.isBlank(parentId) && !kotlin.text.StringsKt.isBlank(item.getEntityId())) {
                    isChild = Intrinsics.areEqual(entity.getParentId(), item.getEntityId());
                }
                if (isChild) {
                    childEntities.add(entity);
                }
            }
        } else {
            // A not-yet-loaded entity list adds no pages.
            childEntities = null;
        }
        if (childEntities != null) {
            // Every child entity gets its own page listing its instances under this item.
            for (Entity child : childEntities) {
                // Only the child entity's title is set on the section header.
                pages.add(new Section(child.getTitle(), null, null, null, false, null, null, 126, null));
                final class ChildPageContent extends Lambda implements Function2 {
                    public final void compose(Composer pageComposer, int pageChanged) {
                        // When the masked changed bits equal 2, meaning nothing changed, and the
                        // composer is skipping, the page keeps its previous output.
                        if ((pageChanged & 0xb) == 2 && pageComposer.getSkipping()) {
                            pageComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1845201177, pageChanged, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.features.FillPagesEntityChildren.<anonymous>.<anonymous> (EntitiesComposeActivity.kt:423)");
                            }
                            // Lists the child entity's instances whose parentId is this item's
                            // gId, without a toolbar; defaults 0 keeps these values. The flags
                            // come from the outer changed. Example: 266824 >> 6 is 4169 (0x1049),
                            // and 0x1049 & 0x380 is 0, so 0x7040 is passed.
                            buildInstancesScreen(child.getGId(), viewModel, scaffoldState, navController,
                                    ToolbarStyle.Disabled, item.getGId(), pageComposer,
                                    changed >> 6 & 0x380 | 0x7040, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    ChildPageContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object pageComposer, Object pageChanged) {
                        compose((Composer) pageComposer, ((Number) pageChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // composableLambda remembers the wrapper in the restartable composer under key
                // -1845201177, the same key the page uses for tracing.
                pagesContent.add((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartable, -1845201177, true, new ChildPageContent()));
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in buildInstancesScreen, a non-null scope receives a lambda that re-runs this
        // function with the captured arguments and changed with its low bit set.
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            final class FillPagesRestart extends Lambda implements Function2 {
                FillPagesRestart() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int restartChanged) {
                    fillPagesEntityChildren(viewModel, item, pages, pagesContent, scaffoldState, navController,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    recompose((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new FillPagesRestart());
        }
    }
}
