package app.entities;

import android.os.BaseBundle;

import app.main.MainViewModel;

import app.navigation.ExtraNavigationKt;

import app.ui.components.ToolbarStyle;

import f0.l2_2;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import l0.d2_2;
import l0.k2_2;
import l0.l_2;
import l0.n_2;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;
import net.pelrelin.pelrelin_features.client.models.features.Attribute;
import net.pelrelin.pelrelin_features.client.models.features.Entity;
import net.pelrelin.pelrelin_features.client.models.features.Instance;
import net.pelrelin.pelrelin_features.client.models.sections.Section;

import ul.x_2;

import z3.m_2;
import z3.w_2;
import z3.y_2;

public final class EntitiesComposeActivityKt {
    /**
     * Registers the attribute edit destination on the navigation graph builder. The route carries
     * the attribute id in the path and the owning entity id as an optional query argument.
     */
    public static final void buildAttributeEditScreen(w_2 builder, MainViewModel viewModel, y_2 navController) {
        q_2.i(builder, "<this>");
        q_2.i(viewModel, "viewModel");
        q_2.i(navController, "navController");
        final class AttributeEditContent extends r_2 implements gm.r_2 {
            public final void compose(p.d_2 $this$composable, m_2 it, l_2 composer, int changed) {
                q_2.i($this$composable, "$this$composable");
                q_2.i(it, "it");
                if (n_2.K()) {
                    n_2.V(-1787157891, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildAttributeEditScreen.<anonymous> (EntitiesComposeActivity.kt:443)");
                }
                // The back stack entry's arguments may be absent, so every lookup below tolerates
                // a null bundle.
                BaseBundle arguments = it.c();
                String attributeId = arguments != null ? arguments.getString("id") : null;
                BaseBundle entityArguments = it.c();
                String entityId;
                // A missing entityId becomes the empty string, so a new attribute is still
                // attached to some entity value rather than to null.
                if (entityArguments == null || (entityId = entityArguments.getString("entityId")) == null) {
                    entityId = "";
                }
                Attribute attribute = null;
                // A null or blank id means "create": the attribute list is searched only for a
                // real id, and the first match by GId wins.
                if (attributeId != null && !qm.h_2.v(attributeId)) {
                    for (Attribute candidate : viewModel.getAttributeList()) {
                        if (q_2.d(candidate.getGId(), attributeId)) {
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
                // The same screen serves create and edit. The save callback later tells them apart
                // by whether the GId is blank.
                EntityEditScreensKt.AttributeCreateEditScreen(attribute,
                        new AttributeEditSaveCallback(viewModel, navController),
                        new AttributeEditCancelCallback(navController), composer, 8, 0);
                if (n_2.K()) {
                    n_2.U();
                }
            }

            AttributeEditContent() {
                super(4);
            }

            @Override
            public Object J(Object scope, Object entry, Object composer, Object changed) {
                compose((p.d_2) scope, (m_2) entry, (l_2) composer, ((Number) changed).intValue());
                return x_2.a;
            }
        }
        // The content lambda is wrapped with the same key as the trace marker inside it, so the
        // two stay paired.
        androidx.navigation.compose.h_2.b(builder, "attribute_edit_screen/{id}?entityId={entityId}", null, null, null,
                null, null, null, s0.c_2.c(-1787157891, true, new AttributeEditContent()), 126, null);
    }

    /**
     * Registers the instance list destination for one entity, taking the entity id from the route
     * path.
     */
    public static final void buildEntitiyInstancesScreen(w_2 builder, MainViewModel viewModel, y_2 navController,
            l2_2 scaffoldState) {
        q_2.i(builder, "<this>");
        q_2.i(viewModel, "viewModel");
        q_2.i(navController, "navController");
        q_2.i(scaffoldState, "scaffoldState");
        final class EntityInstancesContent extends r_2 implements gm.r_2 {
            public final void compose(p.d_2 $this$composable, m_2 it, l_2 composer, int changed) {
                q_2.i($this$composable, "$this$composable");
                q_2.i(it, "it");
                if (n_2.K()) {
                    n_2.V(13561226, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntitiyInstancesScreen.<anonymous> (EntitiesComposeActivity.kt:171)");
                }
                BaseBundle arguments = it.c();
                String entityId;
                // A route opened without an id falls back to the view model's current state value.
                // The cast assumes that state holds a String.
                if (arguments == null || (entityId = arguments.getString("id")) == null) {
                    // Without an id argument the current value of the view model's state is used.
                    entityId = (String) viewModel.getServiceLocator().getState().getStateFlow().getValue_2();
                }
                // Fails fast if neither the route nor the state supplied an entity id, because
                // buildInstancesScreen requires a non-null id.
                q_2.f(entityId);
                buildInstancesScreen(entityId, viewModel, scaffoldState, navController, null, null, composer, 4160, 48);
                if (n_2.K()) {
                    n_2.U();
                }
            }

            EntityInstancesContent() {
                super(4);
            }

            @Override
            public Object J(Object scope, Object entry, Object composer, Object changed) {
                compose((p.d_2) scope, (m_2) entry, (l_2) composer, ((Number) changed).intValue());
                return x_2.a;
            }
        }
        androidx.navigation.compose.h_2.b(builder, "entity_instances_screen/{id}", null, null, null, null, null, null,
                s0.c_2.c(13561226, true, new EntityInstancesContent()), 126, null);
    }

    /**
     * Registers the entity details destination. An unknown or blank id shows an empty new Entity
     * with no attributes.
     */
    public static final void buildEntityDetailsScreen(w_2 builder, MainViewModel viewModel, y_2 navController) {
        q_2.i(builder, "<this>");
        q_2.i(viewModel, "viewModel");
        q_2.i(navController, "navController");
        final class EntityDetailsContent extends r_2 implements gm.r_2 {
            public final void compose(p.d_2 $this$composable, m_2 it, l_2 composer, int changed) {
                q_2.i($this$composable, "$this$composable");
                q_2.i(it, "it");
                if (n_2.K()) {
                    n_2.V(-2143539260, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityDetailsScreen.<anonymous> (EntitiesComposeActivity.kt:233)");
                }
                BaseBundle arguments = it.c();
                String entityId = arguments != null ? arguments.getString("id") : null;
                Entity entity = null;
                // The group keeps the conditional state read balanced, since entity list state is
                // only collected when an id is present.
                composer.y(2045086787);
                if (entityId != null && !qm.h_2.v(entityId)) {
                    // Reading the entity list as state makes the screen recompose when the list
                    // changes. A null value means nothing has loaded yet.
                    List entities = (List) t0.a_2.b(viewModel.getEntityList(), composer, 8).getValue_2();
                    if (entities != null) {
                        for (Object candidate : entities) {
                            if (q_2.d(((Entity) candidate).getGId(), entityId)) {
                                entity = (Entity) candidate;
                                break;
                            }
                        }
                    }
                }
                composer.P();
                ArrayList<Attribute> attributes = new ArrayList<>();
                // Attributes are collected only for an existing entity: those whose
                // used-in-entities list contains its id.
                if (entity == null) {
                    entity = new Entity();
                } else {
                    attributes = new ArrayList<>();
                    for (Attribute attribute : viewModel.getAttributeList()) {
                        if (vl.r_2.T(attribute.getUsedInEntities(), entityId)) {
                            attributes.add(attribute);
                        }
                    }
                }
                EntityEditScreensKt.EntityDetailsScreen(entity, attributes, new EntityDetailsBackCallback(navController),
                        new EntityDetailsAddInstanceCallback(navController),
                        new EntityDetailsAttributeOpenCallback(navController),
                        new EntityDetailsAttributeRemoveCallback(navController), composer, 72, 0);
                if (n_2.K()) {
                    n_2.U();
                }
            }

            EntityDetailsContent() {
                super(4);
            }

            @Override
            public Object J(Object scope, Object entry, Object composer, Object changed) {
                compose((p.d_2) scope, (m_2) entry, (l_2) composer, ((Number) changed).intValue());
                return x_2.a;
            }
        }
        androidx.navigation.compose.h_2.b(builder, "entity_details_screen/{id}", null, null, null, null, null, null,
                s0.c_2.c(-2143539260, true, new EntityDetailsContent()), 126, null);
    }

    /**
     * Registers the entity edit destination. It resolves the entity to edit, or a new one, and
     * also passes the titles of all entities.
     */
    public static final void buildEntityEditScreen(w_2 builder, MainViewModel viewModel, y_2 navController) {
        q_2.i(builder, "<this>");
        q_2.i(viewModel, "viewModel");
        q_2.i(navController, "navController");
        final class EntityEditContent extends r_2 implements gm.r_2 {
            public final void compose(p.d_2 $this$composable, m_2 it, l_2 composer, int changed) {
                q_2.i($this$composable, "$this$composable");
                q_2.i(it, "it");
                if (n_2.K()) {
                    n_2.V(1720069124, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityEditScreen.<anonymous> (EntitiesComposeActivity.kt:284)");
                }
                BaseBundle arguments = it.c();
                String entityId = arguments != null ? arguments.getString("id") : null;
                Entity entity = null;
                // The group is needed because the state read inside the id check happens only on
                // some compositions.
                composer.y(-1189562387);
                if (entityId != null && !qm.h_2.v(entityId)) {
                    List loadedEntities = (List) t0.a_2.b(viewModel.getEntityList(), composer, 8).getValue_2();
                    if (loadedEntities != null) {
                        for (Object candidate : loadedEntities) {
                            if (q_2.d(((Entity) candidate).getGId(), entityId)) {
                                entity = (Entity) candidate;
                                break;
                            }
                        }
                    }
                }
                composer.P();
                if (entity == null) {
                    entity = new Entity();
                }
                // Titles of all entities, keyed by their id.
                Map<String, String> entityTitles = new LinkedHashMap<>();
                // This read is unconditional, unlike the one above, so it stays outside the group.
                List allEntities = (List) t0.a_2.b(viewModel.getEntityList(), composer, 8).getValue_2();
                if (allEntities != null) {
                    for (Object candidate : allEntities) {
                        BaseItem item = (Entity) candidate;
                        entityTitles.put(item.getGId(), item.getTitle());
                    }
                }
                EntityEditScreensKt.CustomEntityCreateEditScreen(entity,
                        new EntityEditSaveCallback(viewModel, navController),
                        new EntityEditCancelCallback(navController), entityTitles, composer, 4104, 0);
                if (n_2.K()) {
                    n_2.U();
                }
            }

            EntityEditContent() {
                super(4);
            }

            @Override
            public Object J(Object scope, Object entry, Object composer, Object changed) {
                compose((p.d_2) scope, (m_2) entry, (l_2) composer, ((Number) changed).intValue());
                return x_2.a;
            }
        }
        androidx.navigation.compose.h_2.b(builder, "entity_edit_screen/{id}", null, null, null, null, null, null,
                s0.c_2.c(1720069124, true, new EntityEditContent()), 126, null);
    }

    /**
     * Registers the instance edit destination. entityId and parentId are optional query arguments
     * that default to the empty string.
     */
    public static final void buildInstanceEditScreen(w_2 builder, MainViewModel viewModel, y_2 navController,
            l2_2 scaffoldState) {
        q_2.i(builder, "<this>");
        q_2.i(viewModel, "viewModel");
        q_2.i(navController, "navController");
        q_2.i(scaffoldState, "scaffoldState");
        final class InstanceEditContent extends r_2 implements gm.r_2 {
            public final void compose(p.d_2 $this$composable, m_2 it, l_2 composer, int changed) {
                q_2.i($this$composable, "$this$composable");
                q_2.i(it, "it");
                if (n_2.K()) {
                    n_2.V(-1953262653, changed, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildInstanceEditScreen.<anonymous> (EntitiesComposeActivity.kt:339)");
                }
                BaseBundle arguments = it.c();
                String instanceId = arguments != null ? arguments.getString("id") : null;
                BaseBundle entityArguments = it.c();
                // These hints are used only when a new instance is created. An existing instance
                // keeps its own entity and parent.
                String entityIdHint = entityArguments != null ? entityArguments.getString("entityId") : null;
                BaseBundle parentArguments = it.c();
                String parentIdHint = parentArguments != null ? parentArguments.getString("parentId") : null;
                Instance instance = null;
                if (instanceId != null && !qm.h_2.v(instanceId)) {
                    for (Instance candidate : viewModel.getInstanceList()) {
                        if (q_2.d(candidate.getGId(), instanceId)) {
                            instance = candidate;
                            break;
                        }
                    }
                }
                String entityTitle = "";
                if (instance == null) {
                    instance = new Instance();
                    // A null hint becomes "", so the entity lookup below then simply finds no
                    // match.
                    instance.setEntityId(entityIdHint == null ? "" : entityIdHint);
                    instance.setParentId(parentIdHint);
                }
                Entity entity = null;
                List entities = (List) t0.a_2.b(viewModel.getEntityList(), composer, 8).getValue_2();
                if (entities != null) {
                    for (Object candidate : entities) {
                        if (q_2.d(((Entity) candidate).getGId(), instance.getEntityId())) {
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
                // The title is rewritten on every composition from the current entity list. It is
                // empty when the entity is unknown or has no title.
                instance.setEntityTitle(entityTitle);
                ArrayList<Attribute> entityAttributes = new ArrayList<>();
                for (Attribute attribute : viewModel.getAttributeList()) {
                    if (attribute.getUsedInEntities().contains(instance.getEntityId())) {
                        entityAttributes.add(attribute);
                    }
                }
                ArrayList<Section> pages = new ArrayList<>();
                ArrayList<p_2<l_2, Integer, x_2>> pagesContent = new ArrayList<>();
                // Child entity pages are appended into the two lists in matching order. pages and
                // pagesContent must stay index-aligned.
                fillPagesEntityChildren(viewModel, instance, pages, pagesContent, scaffoldState, navController, composer,
                        266824);
                InstanceScreensKt.InstanceEditScreen(instance, entityAttributes,
                        new InstanceEditBackCallback(navController),
                        new InstanceEditSaveCallback(viewModel, navController),
                        new InstanceEditEntityOpenCallback(navController), pages, pagesContent, composer, 2359368, 0);
                if (n_2.K()) {
                    n_2.U();
                }
            }

            InstanceEditContent() {
                super(4);
            }

            @Override
            public Object J(Object scope, Object entry, Object composer, Object changed) {
                compose((p.d_2) scope, (m_2) entry, (l_2) composer, ((Number) changed).intValue());
                return x_2.a;
            }
        }
        // Unlike the other routes, this one passes explicit argument definitions, so the default
        // mask differs (124 rather than 126).
        androidx.navigation.compose.h_2.b(builder, "instance_edit_screen/{id}?entityId={entityId}&parentId={parentId}",
                vl.r_2.n(new z3.d_2[]{z3.e_2.a("entityId", InstanceEditEntityIdArgument.defaultArg),
                        z3.e_2.a("parentId", InstanceEditParentIdArgument.defaultArg)}), null, null, null,
                null, null, s0.c_2.c(-1953262653, true, new InstanceEditContent()), 124, null);
    }

    /**
     * Shows the instances of one entity, optionally only those under one parent, as a restartable
     * composable. Bits 0x10 and 0x20 of defaults mean toolbarStyle and parentId were omitted and
     * take their defaults.
     */
    public static final void buildInstancesScreen(String entityId, MainViewModel viewModel, l2_2 scaffoldState,
            y_2 navController, ToolbarStyle toolbarStyle, String parentId, l_2 composer, int changed, int defaults) {
        q_2.i(entityId, "entityId");
        q_2.i(viewModel, "viewModel");
        q_2.i(scaffoldState, "scaffoldState");
        q_2.i(navController, "navController");
        l_2 restartable = composer.h(-2081886693);
        // An omitted toolbarStyle defaults to SmallWithBackButton. An omitted parentId defaults to
        // null, which means no parent filtering.
        final ToolbarStyle style = (defaults & 0x10) != 0 ? ToolbarStyle.SmallWithBackButton : toolbarStyle;
        final String parent = (defaults & 0x20) != 0 ? null : parentId;
        if (n_2.K()) {
            n_2.V(-2081886693, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildInstancesScreen (EntitiesComposeActivity.kt:189)");
        }
        // With a parent given, only the instances of this entity under that parent are shown.
        ArrayList<Instance> instances = new ArrayList<>();
        for (Instance instance : viewModel.getInstanceList()) {
            if (parent != null ? q_2.d(instance.getEntityId(), entityId) && q_2.d(instance.getParentId(), parent)
                    : q_2.d(instance.getEntityId(), entityId)) {
                instances.add(instance);
            }
        }
        // The title falls back to "" when entities are not loaded, the entity is missing, or it
        // has no title.
        List entities = (List) t0.a_2.b(viewModel.getEntityList(), restartable, 8).getValue_2();
        String title;
        if (entities != null) {
            Entity entity = null;
            for (Object candidate : entities) {
                if (q_2.d(((Entity) candidate).getGId(), entityId)) {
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
        final class InstanceClickCallback extends r_2 implements gm.l_2 {
            public final void onInstanceClick(Instance it) {
                q_2.i(it, "it");
                ExtraNavigationKt.openInstanceDetails$default(navController, it.getGId(), null, null, 12, null);
            }

            InstanceClickCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object instance) {
                onInstanceClick((Instance) instance);
                return x_2.a;
            }
        }
        InstanceClickCallback onInstanceClick = new InstanceClickCallback();
        final class InstanceMoreActionCallback extends r_2 implements gm.l_2 {
            public final void onInstanceMoreAction(Instance it) {
                q_2.i(it, "it");
                ExtraNavigationKt.openInstanceActionsMenu(navController, it.getGId());
            }

            InstanceMoreActionCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object instance) {
                onInstanceMoreAction((Instance) instance);
                return x_2.a;
            }
        }
        InstanceMoreActionCallback onInstanceMoreAction = new InstanceMoreActionCallback();
        final class EditInstanceCallback extends r_2 implements gm.l_2 {
            public final void onEditInstanceClick(String it) {
                q_2.i(it, "it");
                // A null parent is passed as "", which matches the route's default for parentId.
                ExtraNavigationKt.openInstanceEdit(navController, it, entityId, parent == null ? "" : parent);
            }

            EditInstanceCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object instanceId) {
                onEditInstanceClick((String) instanceId);
                return x_2.a;
            }
        }
        EditInstanceCallback onEditInstanceClick = new EditInstanceCallback();
        final class BackCallback extends r_2 implements gm.a_2 {
            @Override
            public Object invoke() {
                navigateBack();
                return x_2.a;
            }

            public final void navigateBack() {
                navController.Z();
            }

            BackCallback() {
                super(0);
            }
        }
        BackCallback onBack = new BackCallback();
        // The caller's change bits are shifted and masked to line up with the child screen's
        // parameter positions. Changing the argument order breaks this mapping.
        int shiftedChanged = changed << 3;
        InstanceScreensKt.EntityInstancesScreen(title, entityId, instances, scaffoldState, style, onInstanceClick,
                onInstanceMoreAction, onEditInstanceClick, onBack, false, restartable,
                shiftedChanged & 0x1c00 | (shiftedChanged & 0x70 | 0x200) | 0xe000 & changed, 512);
        if (n_2.K()) {
            n_2.U();
        }
        // On recomposition the whole call is replayed with the same captured arguments. changed |
        // 1 forces the restart.
        k2_2 scope = restartable.l();
        if (scope != null) {
            final class InstancesScreenRestart extends r_2 implements p_2 {
                InstancesScreenRestart() {
                    super(2);
                }

                public final void recompose(l_2 restartComposer, int restartChanged) {
                    buildInstancesScreen(entityId, viewModel, scaffoldState, navController, style, parent,
                            restartComposer, d2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    recompose((l_2) restartComposer, ((Number) restartChanged).intValue());
                    return x_2.a;
                }
            }
            scope.a(new InstancesScreenRestart());
        }
    }

    /**
     * Adds one page per entity whose parent is the item's entity, each page listing that child's
     * instances under this item. It appends to the caller's lists rather than replacing them.
     */
    public static final void fillPagesEntityChildren(MainViewModel viewModel, Instance item, List<Section> pages,
            List<p_2<l_2, Integer, x_2>> pagesContent, l2_2 scaffoldState, y_2 navController, l_2 composer,
            int changed) {
        q_2.i(viewModel, "viewModel");
        q_2.i(item, "item");
        q_2.i(pages, "pages");
        q_2.i(pagesContent, "pagesContent");
        q_2.i(scaffoldState, "scaffoldState");
        q_2.i(navController, "navController");
        l_2 restartable = composer.h(-457013775);
        if (n_2.K()) {
            n_2.V(-457013775, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.FillPagesEntityChildren (EntitiesComposeActivity.kt:407)");
        }
        List entities = (List) t0.a_2.b(viewModel.getEntityList(), restartable, 8).getValue_2();
        ArrayList<Entity> childEntities;
        if (entities != null) {
            childEntities = new ArrayList<>();
            for (Object candidate : entities) {
                Entity entity = (Entity) candidate;
                String parentId = entity.getParentId();
                boolean isChild = false;
                // Blank parent ids or a blank item entity id never count as a match, so empty
                // strings do not link unrelated entities.
                if (parentId != null && !qm.h_2.v(parentId) && !qm.h_2.v(item.getEntityId())) {
                    isChild = q_2.d(entity.getParentId(), item.getEntityId());
                }
                if (isChild) {
                    childEntities.add(entity);
                }
            }
        } else {
            childEntities = null;
        }
        if (childEntities != null) {
            // Every child entity gets its own page listing its instances under this item.
            for (Entity child : childEntities) {
                pages.add(new Section(child.getTitle(), null, null, null, false, null, null, 126, null));
                final class ChildPageContent extends r_2 implements p_2 {
                    public final void compose(l_2 pageComposer, int pageChanged) {
                        // The page is skipped when its inputs are unchanged and the composer
                        // allows skipping.
                        if ((pageChanged & 0xb) == 2 && pageComposer.j()) {
                            pageComposer.J();
                        } else {
                            if (n_2.K()) {
                                n_2.V(-1845201177, pageChanged, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.features.FillPagesEntityChildren.<anonymous>.<anonymous> (EntitiesComposeActivity.kt:423)");
                            }
                            buildInstancesScreen(child.getGId(), viewModel, scaffoldState, navController,
                                    ToolbarStyle.Disabled, item.getGId(), pageComposer,
                                    changed >> 6 & 0x380 | 0x7040, 0);
                            if (n_2.K()) {
                                n_2.U();
                            }
                        }
                    }

                    ChildPageContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object pageComposer, Object pageChanged) {
                        compose((l_2) pageComposer, ((Number) pageChanged).intValue());
                        return x_2.a;
                    }
                }
                pagesContent.add(s0.c_2.b(restartable, -1845201177, true, new ChildPageContent()));
            }
        }
        if (n_2.K()) {
            n_2.U();
        }
        // A restart appends the pages again into the same lists, so callers must rebuild the lists
        // on each composition.
        k2_2 scope = restartable.l();
        if (scope != null) {
            final class FillPagesRestart extends r_2 implements p_2 {
                FillPagesRestart() {
                    super(2);
                }

                public final void recompose(l_2 restartComposer, int restartChanged) {
                    fillPagesEntityChildren(viewModel, item, pages, pagesContent, scaffoldState, navController,
                            restartComposer, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    recompose((l_2) restartComposer, ((Number) restartChanged).intValue());
                    return x_2.a;
                }
            }
            scope.a(new FillPagesRestart());
        }
    }
}
