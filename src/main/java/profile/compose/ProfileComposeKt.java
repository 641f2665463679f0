/*
 * Builds a profile screen with Jetpack Compose. BuildProfileScreen resolves its optional callbacks
 * and keeps one remembered text-field state per profile field. It then hands a top-bar lambda and
 * a body lambda to j2_2.a. The body shows ComponentsKt.AnonymousUserContent for a missing or
 * anonymous user, and otherwise a surface whose ProfileScreenContent receives every field state
 * plus the edit callback. renderTypeProfileField draws a type selector: a clickable text field
 * inside a Box that opens a menu of three localized type names, with the chosen index held in
 * remembered state. The small static methods are the entry points through which other code reads
 * and writes those field states, and both composables register restart lambdas that call them
 * again with the same arguments.
 */
package profile.compose;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.t_2;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.res.ids.StringRes;
import app.storage.ViewUtilsKt;
import app.ui.components.ComponentsKt;

import c0.z_2;

import androidx.compose.ui.text.input.TextFieldValue;
import d2.o_2;

import f0.j2_2;
import f0.j_2;
import f0.r1_2;
import f0.u1_2;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import h0.g_2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import l2.h_2;

import net.pelrelin.pelrelin_features.auth.PelreLinUser;
import net.pelrelin.vp.db.entity.ProfileModel;
import net.pelrelin.vp.model.Profile;

import p1.i0_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import theme.AppTheme;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

/**
 * Holds only static members. The composables share no fields, and all their state lives in the
 * composer's remembered slots.
 */
public final class ProfileComposeKt {
    /**
     * The changed and defaults ints follow the Compose convention. Each of the six parameters owns
     * a three-bit slot in changed, starting at bit 1 (masks 0xe, 0x70, 0x380 and so on), and
     * defaults has one bit per parameter (1, 2, 4, 8, 0x10, 0x20). A set default bit for onBack,
     * onEdit, onSave or onForward swaps in a no-op singleton before use, while user and profile
     * are marked static but kept as passed.
     */
    public static final void BuildProfileScreen(PelreLinUser user, ProfileModel profile, kotlin.jvm.functions.Function0<Unit> onBack,
            Function1<? super ProfileModel, Unit> onEdit, Function1<? super ProfileModel, Unit> onSave, kotlin.jvm.functions.Function0<Unit> onForward,
            Composer composer, int changed, int defaults) {
        // dirty collects the verdict for each parameter. It starts from the caller's bits, so
        // slots the caller has already decided are kept.
        int dirty = changed;
        // The group key must stay the same on every call, so that the runtime can match this call
        // to its earlier slots and its restart scope.
        Composer screenComposer = composer.startRestartGroup(683621025);
        // Compose change tracking: mark each parameter as default, changed or unchanged
        if ((defaults & 1) != 0) {
            // A defaulted user is marked static (6 in its slot). Later the skip test accepts
            // static just as it accepts same.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Only when the caller left the slot unknown (0) is user compared with its last value:
            // 4 marks it changed, 2 marks it the same.
            dirty = (screenComposer.changed(user) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Same comparison for profile, one slot higher: 32 means changed and 16 means same.
            dirty |= screenComposer.changed(profile) ? 32 : 16;
        }
        // backDefault is kept because it is used twice: here it marks the slot static, and after
        // the skip test it replaces onBack with EmptyUnitAction.
        int backDefault = defaults & 4;
        kotlin.jvm.functions.Function0 backAction;
        if (backDefault != 0) {
            dirty |= 0x180;
            backAction = onBack;
        } else if ((changed & 0x380) == 0) {
            backAction = onBack;
            // Lambdas are compared with changedInstance, which checks identity. A caller that
            // builds a fresh lambda on every call therefore always counts as changed, and this
            // composable cannot skip.
            dirty |= screenComposer.changedInstance(onBack) ? 256 : 128;
        } else {
            backAction = onBack;
        }
        int editDefault = defaults & 8;
        Function1 editAction;
        if (editDefault != 0) {
            dirty |= 0xc00;
            editAction = onEdit;
        } else if ((changed & 0x1c00) == 0) {
            editAction = onEdit;
            dirty |= screenComposer.changedInstance(onEdit) ? 2048 : 1024;
        } else {
            editAction = onEdit;
        }
        int saveDefault = defaults & 0x10;
        Function1 saveAction;
        if (saveDefault != 0) {
            dirty |= 0x6000;
            saveAction = onSave;
        } else if ((0xe000 & changed) == 0) {
            saveAction = onSave;
            dirty |= screenComposer.changedInstance(onSave) ? 16384 : 8192;
        } else {
            saveAction = onSave;
        }
        int forwardDefault = defaults & 0x20;
        kotlin.jvm.functions.Function0 forwardAction;
        if (forwardDefault != 0) {
            dirty |= 0x30000;
            forwardAction = onForward;
        } else if ((0x70000 & changed) == 0) {
            forwardAction = onForward;
            dirty |= screenComposer.changedInstance(onForward) ? 131072 : 65536;
        } else {
            forwardAction = onForward;
        }
        // dirtyFlags is captured by the top-bar and body lambdas and passed on to
        // ProfileBackButtonContent and ProfileScreenContent, so it is fixed from here on.
        int dirtyFlags = dirty;
        // The mask keeps bit 0 plus the first and third bit of every slot. The test passes only
        // when each slot has its first bit set and its third clear, which holds for same (2) or
        // static (6) but not changed (4) or unknown (0), and when the force bit 0 is clear.
        // Example: with all six parameters unchanged the value is 2+16+128+1024+8192+65536 =
        // 74898, and the previous output is reused.
        if ((0x5b6db & dirtyFlags) == 74898 && screenComposer.getSkipping()) {
            screenComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on this path, since the skip branch never reads the
            // actions. The restart lambda passes the same defaults mask, so they are resolved
            // again on restart.
            if (backDefault != 0) {
                backAction = EmptyUnitAction.INSTANCE;
            }
            if (editDefault != 0) {
                editAction = EmptyProfileHandler.INSTANCE;
            }
            if (saveDefault != 0) {
                saveAction = EmptyProfileCallback.INSTANCE;
            }
            if (forwardDefault != 0) {
                forwardAction = EmptyUnitCallback.INSTANCE;
            }
            // Each traceEventStart is matched by a traceEventEnd before the group ends.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(683621025, dirtyFlags, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen (ProfileComposeScreen.kt:56)");
            }
            // consume makes this composable a reader of the local Context, so a change of that
            // local recomposes it.
            ViewUtilsKt.findActivity((android.content.Context) screenComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // scrollState is created in this composition and handed only to ProfileScreenContent.
            ScrollState scrollState = t_2.c(0, screenComposer, 0, 1);
            // The eleven field blocks below share one pattern: the profile's string for that field
            // is the key, and the remembered state is rebuilt only when the key changes or nothing
            // is stored yet. Example: a name of "Ann" seeds the state with "Ann". An edit to
            // "Anna" survives recompositions while the profile still says "Ann", but a profile
            // whose name becomes "Bob" replaces the state and discards the edit.
            String nameKey = profile != null ? profile.getName() : null;
            // All eleven blocks use the same group key, so the slot table tells them apart only by
            // position. They must run in the same order on every composition.
            screenComposer.startReplaceableGroup(1157296644);
            boolean nameChanged = screenComposer.changed(nameKey);
            Object nameValue = screenComposer.rememberedValue();
            // getEmpty() marks a slot that has never been written, which is the case on first
            // composition.
            if (nameChanged || nameValue == Composer.Companion.getEmpty()) {
                Object valueCompanion = TextFieldValue.Companion;
                String name;
                // A null profile and a null field both fall back to an empty string, so a text
                // field never starts from null.
                if (profile == null || (name = profile.getName()) == null) {
                    name = "";
                }
                // The new state is stored in the slot, so later recompositions read it back
                // instead of building a new one.
                MutableState created = l0.c3_2.j(d2.k0_2.a(name, 0L, null, 6, null), null, 2, null);
                screenComposer.updateRememberedValue(created);
                nameValue = created;
            }
            screenComposer.endReplaceableGroup();
            // The cast relies on this slot holding only the state written above.
            MutableState nameState = (MutableState) nameValue;
            // Same pattern, keyed on the comment. Every following block down to room differs only
            // in the field it reads.
            String commentKey = profile != null ? profile.getComment() : null;
            screenComposer.startReplaceableGroup(1157296644);
            boolean commentChanged = screenComposer.changed(commentKey);
            Object commentValue = screenComposer.rememberedValue();
            if (commentChanged || commentValue == Composer.Companion.getEmpty()) {
                Object valueCompanion = TextFieldValue.Companion;
                String comment;
                if (profile == null || (comment = profile.getComment()) == null) {
                    comment = "";
                }
                MutableState created = l0.c3_2.j(d2.k0_2.a(comment, 0L, null, 6, null), null, 2, null);
                screenComposer.updateRememberedValue(created);
                commentValue = created;
            }
            screenComposer.endReplaceableGroup();
            MutableState commentState = (MutableState) commentValue;
            String mailKey = profile != null ? profile.getMail() : null;
            screenComposer.startReplaceableGroup(1157296644);
            boolean mailChanged = screenComposer.changed(mailKey);
            Object mailValue = screenComposer.rememberedValue();
            if (mailChanged || mailValue == Composer.Companion.getEmpty()) {
                Object valueCompanion = TextFieldValue.Companion;
                String mail;
                if (profile == null || (mail = profile.getMail()) == null) {
                    mail = "";
                }
                MutableState created = l0.c3_2.j(d2.k0_2.a(mail, 0L, null, 6, null), null, 2, null);
                screenComposer.updateRememberedValue(created);
                mailValue = created;
            }
            screenComposer.endReplaceableGroup();
            MutableState mailState = (MutableState) mailValue;
            String numberKey = profile != null ? profile.getNumber() : null;
            screenComposer.startReplaceableGroup(1157296644);
            boolean numberChanged = screenComposer.changed(numberKey);
            Object numberValue = screenComposer.rememberedValue();
            if (numberChanged || numberValue == Composer.Companion.getEmpty()) {
                Object valueCompanion = TextFieldValue.Companion;
                String number;
                if (profile == null || (number = profile.getNumber()) == null) {
                    number = "";
                }
                MutableState created = l0.c3_2.j(d2.k0_2.a(number, 0L, null, 6, null), null, 2, null);
                screenComposer.updateRememberedValue(created);
                numberValue = created;
            }
            screenComposer.endReplaceableGroup();
            MutableState numberState = (MutableState) numberValue;
            String countryKey = profile != null ? profile.getCountry() : null;
            screenComposer.startReplaceableGroup(1157296644);
            boolean countryChanged = screenComposer.changed(countryKey);
            Object countryValue = screenComposer.rememberedValue();
            if (countryChanged || countryValue == Composer.Companion.getEmpty()) {
                Object valueCompanion = TextFieldValue.Companion;
                String country;
                if (profile == null || (country = profile.getCountry()) == null) {
                    country = "";
                }
                MutableState created = l0.c3_2.j(d2.k0_2.a(country, 0L, null, 6, null), null, 2, null);
                screenComposer.updateRememberedValue(created);
                countryValue = created;
            }
            screenComposer.endReplaceableGroup();
            MutableState countryState = (MutableState) countryValue;
            String regionKey = profile != null ? profile.getRegion() : null;
            screenComposer.startReplaceableGroup(1157296644);
            boolean regionChanged = screenComposer.changed(regionKey);
            Object regionValue = screenComposer.rememberedValue();
            if (regionChanged || regionValue == Composer.Companion.getEmpty()) {
                Object valueCompanion = TextFieldValue.Companion;
                String region;
                if (profile == null || (region = profile.getRegion()) == null) {
                    region = "";
                }
                MutableState created = l0.c3_2.j(d2.k0_2.a(region, 0L, null, 6, null), null, 2, null);
                screenComposer.updateRememberedValue(created);
                regionValue = created;
            }
            screenComposer.endReplaceableGroup();
            MutableState regionState = (MutableState) regionValue;
            String cityKey = profile != null ? profile.getCity() : null;
            screenComposer.startReplaceableGroup(1157296644);
            boolean cityChanged = screenComposer.changed(cityKey);
            Object cityValue = screenComposer.rememberedValue();
            if (cityChanged || cityValue == Composer.Companion.getEmpty()) {
                Object valueCompanion = TextFieldValue.Companion;
                String city;
                if (profile == null || (city = profile.getCity()) == null) {
                    city = "";
                }
                MutableState created = l0.c3_2.j(d2.k0_2.a(city, 0L, null, 6, null), null, 2, null);
                screenComposer.updateRememberedValue(created);
                cityValue = created;
            }
            screenComposer.endReplaceableGroup();
            MutableState cityState = (MutableState) cityValue;
            String streetKey = profile != null ? profile.getStreet() : null;
            screenComposer.startReplaceableGroup(1157296644);
            boolean streetChanged = screenComposer.changed(streetKey);
            Object streetValue = screenComposer.rememberedValue();
            if (streetChanged || streetValue == Composer.Companion.getEmpty()) {
                Object valueCompanion = TextFieldValue.Companion;
                String street;
                if (profile == null || (street = profile.getStreet()) == null) {
                    street = "";
                }
                MutableState created = l0.c3_2.j(d2.k0_2.a(street, 0L, null, 6, null), null, 2, null);
                screenComposer.updateRememberedValue(created);
                streetValue = created;
            }
            screenComposer.endReplaceableGroup();
            MutableState streetState = (MutableState) streetValue;
            String houseKey = profile != null ? profile.getHouse() : null;
            screenComposer.startReplaceableGroup(1157296644);
            boolean houseChanged = screenComposer.changed(houseKey);
            Object houseValue = screenComposer.rememberedValue();
            if (houseChanged || houseValue == Composer.Companion.getEmpty()) {
                Object valueCompanion = TextFieldValue.Companion;
                String house;
                if (profile == null || (house = profile.getHouse()) == null) {
                    house = "";
                }
                MutableState created = l0.c3_2.j(d2.k0_2.a(house, 0L, null, 6, null), null, 2, null);
                screenComposer.updateRememberedValue(created);
                houseValue = created;
            }
            screenComposer.endReplaceableGroup();
            MutableState houseState = (MutableState) houseValue;
            String levelKey = profile != null ? profile.getLevel() : null;
            screenComposer.startReplaceableGroup(1157296644);
            boolean levelChanged = screenComposer.changed(levelKey);
            Object levelValue = screenComposer.rememberedValue();
            if (levelChanged || levelValue == Composer.Companion.getEmpty()) {
                Object valueCompanion = TextFieldValue.Companion;
                String level;
                if (profile == null || (level = profile.getLevel()) == null) {
                    level = "";
                }
                MutableState created = l0.c3_2.j(d2.k0_2.a(level, 0L, null, 6, null), null, 2, null);
                screenComposer.updateRememberedValue(created);
                levelValue = created;
            }
            screenComposer.endReplaceableGroup();
            MutableState levelState = (MutableState) levelValue;
            String roomKey = profile != null ? profile.getRoom() : null;
            screenComposer.startReplaceableGroup(1157296644);
            boolean roomChanged = screenComposer.changed(roomKey);
            Object roomValue = screenComposer.rememberedValue();
            if (roomChanged || roomValue == Composer.Companion.getEmpty()) {
                Object valueCompanion = TextFieldValue.Companion;
                String room;
                if (profile == null || (room = profile.getRoom()) == null) {
                    room = "";
                }
                // The room block assigns the new state straight into roomValue. The effect matches
                // the other blocks.
                roomValue = l0.c3_2.j(d2.k0_2.a(room, 0L, null, 6, null), null, 2, null);
                screenComposer.updateRememberedValue(roomValue);
            }
            screenComposer.endReplaceableGroup();
            MutableState roomState = (MutableState) roomValue;
            // These local copies give the top-bar lambda fixed captures of the resolved back and
            // save callbacks.
            kotlin.jvm.functions.Function0 backCallback = backAction;
            Function1 saveCallback = saveAction;
            // Top-bar content. It reads the theme background, takes h_2.k(1) as the elevation
            // value, and passes a back-button lambda and an actions lambda to j_2.c.
            final class ScreenTopBar extends Lambda implements Function2 {
                public final void render(Composer barComposer, int barChanged) {
                    // For a two-argument composable lambda, (bits & 0xb) == 2 means the composer
                    // slot reads same and no force bit is set. In that case the lambda skips its
                    // body.
                    if ((barChanged & 0xb) == 2 && barComposer.getSkipping()) {
                        barComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-371731652, barChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous> (ProfileComposeScreen.kt:79)");
                        }
                        long background = AppTheme.INSTANCE.backgroundColor(barComposer, AppTheme.$stable);
                        float elevation = h_2.k(1);
                        // ProfileBackButtonContent gets the back callback and the parent's
                        // dirtyFlags. ProfileTopAppBarContent gets the save callback and the
                        // profile passed to this call, but none of the field states.
                        j_2.c(ProfileComposeScreenKt.INSTANCE.topBarTitle(), null,
                                (Function2) ComposableLambdaKt.composableLambda(barComposer, 1657522050, true, new ProfileBackButtonContent(backCallback, dirtyFlags)),
                                (Function3) ComposableLambdaKt.composableLambda(barComposer, 501814763, true, new ProfileTopAppBarContent(saveCallback, profile)),
                                background, 0L, elevation, barComposer, 1576326, 34);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                ScreenTopBar() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // composableLambda keeps one lambda instance for this key across recompositions and
            // updates its block, so j2_2.a sees a stable reference.
            ComposableLambda topBar = ComposableLambdaKt.composableLambda(screenComposer, -371731652, true, new ScreenTopBar());
            kotlin.jvm.functions.Function0 forwardCallback = forwardAction;
            Function1 editCallback = editAction;
            final class ScreenContent extends Lambda implements Function3 {
                public final void render(PaddingValues padding, Composer contentComposer, int contentChanged) {
                    // For this three-argument lambda, (bits & 0x51) == 16 means the composer slot
                    // reads same and no force bit is set. The padding slot is not consulted.
                    if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1406010915, contentChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous> (ProfileComposeScreen.kt:127)");
                        }
                        // A null user is treated like an anonymous one, so the form appears only
                        // for a non-null user whose isAnonymous() returns false.
                        PelreLinUser currentUser = user;
                        if (currentUser != null ? currentUser.isAnonymous() : true) {
                            // The two branches use different group keys. Switching from one to the
                            // other drops the remembered slots of the branch left behind.
                            contentComposer.startReplaceableGroup(200142521);
                            kotlin.jvm.functions.Function0<Unit> forward = forwardCallback;
                            contentComposer.startReplaceableGroup(1157296644);
                            boolean forwardChanged = contentComposer.changed(forward);
                            Object onClick = contentComposer.rememberedValue();
                            // The click handler is rebuilt only when forwardCallback changes
                            // identity. Otherwise AnonymousUserContent keeps receiving the same
                            // instance.
                            if (forwardChanged || onClick == Composer.Companion.getEmpty()) {
                                onClick = new kotlin.jvm.functions.Function0() {
                                    @Override
                                    public Object invoke() {
                                        forward.invoke();
                                        return Unit.INSTANCE;
                                    }
                                };
                                contentComposer.updateRememberedValue(onClick);
                            }
                            contentComposer.endReplaceableGroup();
                            ComponentsKt.AnonymousUserContent(null, (kotlin.jvm.functions.Function0) onClick, contentComposer, 0, 1);
                            contentComposer.endReplaceableGroup();
                        } else {
                            contentComposer.startReplaceableGroup(200142628);
                            // ProfileScreenContent receives the scroll state, the profile, two
                            // fixed flags (true and false), dirtyFlags, the user, the eleven field
                            // states and the edit callback. The states come in this order: name,
                            // comment, number, mail, country, region, city, street, house, room,
                            // level. Its parameter order must match.
                            f0.SurfaceKt.a(null, null, u1_2.a.a(contentComposer, u1_2.b).c(), 0L, null, 0.0F,
                                    (Function2) ComposableLambdaKt.composableLambda(contentComposer, 1567638339, true,
                                    new ProfileScreenContent(scrollState, profile, true, dirtyFlags, false, user,
                                            nameState, commentState, numberState, mailState, countryState,
                                            regionState, cityState, streetState, houseState, roomState, levelState,
                                            editCallback)),
                                    contentComposer, 1572864, 59);
                            contentComposer.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                ScreenContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    render((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // j2_2.a receives the remembered top-bar lambda and a body lambda created under the
            // same key the body traces with.
            j2_2.a(null, null, (Function2) topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    (Function3) ComposableLambdaKt.composableLambda(screenComposer, 1406010915, true, new ScreenContent()), screenComposer, 384, 12582912,
                    131067);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this group read observable state. In that
        // case no restart lambda is registered.
        ScopeUpdateScope scope = screenComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the actions as they stand here. On the skip path these
            // are the raw arguments, and the unchanged defaults mask resolves them again on
            // restart.
            kotlin.jvm.functions.Function0 restartBack = backAction;
            Function1 restartEdit = editAction;
            Function1 restartSave = saveAction;
            kotlin.jvm.functions.Function0 restartForward = forwardAction;
            final class RestartScreen extends Lambda implements Function2 {
                RestartScreen() {
                    super(2);
                }

                public final void render(Composer restartComposer, int restartChanged) {
                    // changed | 1 sets the force bit, so the re-invoked call fails the skip test
                    // and recomposes.
                    ProfileComposeKt.BuildProfileScreen(user, profile, restartBack, restartEdit, restartSave,
                            restartForward, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartScreen());
        }
    }

    /**
     * Draws the profile-type picker. A text field shows the selected type name and changes the
     * expanded flag on click, and a menu built from three option strings closes on dismiss. An
     * interaction source, the expanded flag and the selected index are all remembered in this
     * composable's slots.
     */
    private static final void renderTypeProfileField(Profile profile, Composer composer, int changed) {
        Composer fieldComposer = composer.startRestartGroup(785656795);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(785656795, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.profile.TypeProfileField (ProfileComposeScreen.kt:516)");
        }
        // Groups with key -492369756 and no changed() key create their value once and keep it for
        // the life of this call site.
        fieldComposer.startReplaceableGroup(-492369756);
        Object interactionValue = fieldComposer.rememberedValue();
        Composer.Companion empty = Composer.Companion;
        if (interactionValue == empty.getEmpty()) {
            interactionValue = t.l_2.a();
            fieldComposer.updateRememberedValue(interactionValue);
        }
        fieldComposer.endReplaceableGroup();
        MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
        fieldComposer.startReplaceableGroup(-492369756);
        Object expandedValue = fieldComposer.rememberedValue();
        if (expandedValue == empty.getEmpty()) {
            // The menu starts closed because expanded is seeded with false.
            expandedValue = l0.c3_2.j(Boolean.FALSE, null, 2, null);
            fieldComposer.updateRememberedValue(expandedValue);
        }
        fieldComposer.endReplaceableGroup();
        MutableState expanded = (MutableState) expandedValue;
        // The options are resolved from string resources on every composition. Their list
        // positions 0, 1 and 2 are the values the selection stores.
        List<String> options = vl.r_2.n(new String[]{StringResources_androidKt.stringResource(StringRes.type_profile_0, fieldComposer, 0),
                StringResources_androidKt.stringResource(StringRes.type_profile_1, fieldComposer, 0), StringResources_androidKt.stringResource(StringRes.type_profile_2, fieldComposer, 0)});
        // The selected index is keyed on the profile's type. A new type from the profile resets
        // the selection, while an unchanged type keeps whatever the menu last chose.
        Integer typeProfile = profile.getTypeProfile();
        fieldComposer.startReplaceableGroup(1157296644);
        boolean typeChanged = fieldComposer.changed(typeProfile);
        Object selectedValue = fieldComposer.rememberedValue();
        if (typeChanged || selectedValue == empty.getEmpty()) {
            selectedValue = l0.c3_2.j(profile.getTypeProfile(), null, 2, null);
            fieldComposer.updateRememberedValue(selectedValue);
        }
        fieldComposer.endReplaceableGroup();
        MutableState selected = (MutableState) selectedValue;
        // The arrow icon is chosen from two vectors by the expanded flag. Reading expanded here
        // makes this composable recompose whenever the flag changes.
        ImageVector arrowIcon = ((Boolean) expanded.getValue()).booleanValue() ? h0.h_2.a(g0.a_2.a_3.a)
                : g_2.a(g0.a_2.a_3.a);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fillWidth = androidx.compose.foundation.layout.m_2.f(modifierCompanion, 0.0F, 1, null);
        Alignment.Companion alignment = Alignment.Companion;
        // wrapContentSize aligns the content at top start with unbounded set to false, so the
        // content is not allowed past the incoming bounds.
        Modifier boxModifier = SizeKt.wrapContentSize(fillWidth, alignment.getTopStart(), false);
        // Inlined Box layout
        fieldComposer.startReplaceableGroup(733328855);
        // The Box measure policy is remembered for top-start alignment with
        // propagateMinConstraints false.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, fieldComposer, 0);
        fieldComposer.startReplaceableGroup(-1323940314);
        // The composite key hash identifies this position in the composition. It is written into
        // the node below only when needed.
        int compositeKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(fieldComposer, 0);
        CompositionLocalMap localMap = fieldComposer.getCurrentCompositionLocalMap();
        r1.g_2.a_2 nodeFactory = r1.g_2.n;
        kotlin.jvm.functions.Function0<ComposeUiNode> nodeConstructor = nodeFactory.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = p1.x_2.a(boxModifier);
        // A composer whose applier is not an Applier cannot build UI nodes, so invalidApplier runs
        // before any node work.
        if (!(fieldComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        fieldComposer.startReusableNode();
        // On first composition a new node is created from nodeConstructor. On later compositions
        // the existing node is reused, and only its properties are updated below.
        if (fieldComposer.getInserting()) {
            fieldComposer.createNode(nodeConstructor);
        } else {
            fieldComposer.useNode();
        }
        Composer updater = p3_2.a(fieldComposer);
        p3_2.b(updater, measurePolicy, nodeFactory.c());
        p3_2.b(updater, localMap, nodeFactory.e());
        Function2 setCompositeKey = nodeFactory.b();
        // The composite key is written only when the node is new or the hash differs from the
        // remembered one. This avoids a node update on every recomposition.
        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKey)) {
            updater.updateRememberedValue(compositeKey);
            updater.apply(compositeKey, setCompositeKey);
        }
        // The modifier chain is applied to the node before the Box content starts.
        materialized.invoke(runtime.SkippableUpdater.box(fieldComposer), fieldComposer, 0);
        // Box content group: the text field and the menu below are both children of this Box.
        fieldComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Function2<Composer, Integer, Unit> icon = ProfileComposeScreenKt.INSTANCE.typeProfileIcon();
        // Field content: a full-width clickable text field whose text is the selected option and
        // whose trailing lambda shows the arrow.
        final class TypeFieldContent extends Lambda implements Function2 {
            public final void render(Composer itemComposer, int itemChanged) {
                if ((itemChanged & 0xb) == 2 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-167794747, itemChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.profile.TypeProfileField.<anonymous>.<anonymous> (ProfileComposeScreen.kt:556)");
                    }
                    Modifier fullWidth = androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0F, 1, null);
                    MutableState<Boolean> expandedState = expanded;
                    // The click handler is keyed on the expanded state object. Because expanded is
                    // itself remembered once, the handler is in practice built once.
                    itemComposer.startReplaceableGroup(1157296644);
                    boolean stateChanged = itemComposer.changed(expandedState);
                    Object onClick = itemComposer.rememberedValue();
                    if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ToggleFlagAction(expandedState);
                        itemComposer.updateRememberedValue(onClick);
                    }
                    itemComposer.endReplaceableGroup();
                    Modifier clickable = androidx.compose.foundation.e_2.i(fullWidth, false, null, null, null, null,
                            null, (kotlin.jvm.functions.Function0) onClick, 63, null);
                    // The stored type is used directly as a list index, so it must be 0, 1 or 2.
                    // For example, a type of 2 shows the third resource string.
                    String text = options.get(((Number) selected.getValue()).intValue());
                    KeyboardOptions keyboardOptions = z_2.a(0, false, 0, o_2.b.d(), 7, null);
                    // The field's text comes only from selected, never from the handler passed as
                    // the change callback. Its trailing lambda gets the arrow icon and the
                    // expanded state.
                    ComponentsKt.ProfileTextField(text, EmptyTextHandler.INSTANCE, clickable, null,
                            ProfileComposeScreenKt.INSTANCE.typeProfileLabel(), null, null,
                            (Function2) ComposableLambdaKt.composableLambda(itemComposer, -739759952, true, new TypeProfileToggleContent(arrowIcon, expanded)),
                            false, null, keyboardOptions, null, false, 0, 0, null, null, itemComposer, 12607536, 6,
                            129896);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            TypeFieldContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        ComposableLambda fieldContent = ComposableLambdaKt.composableLambda(fieldComposer, -167794747, true, new TypeFieldContent());
        // r1_2.b receives typeProfileIcon and the field lambda. Calling it before the menu fixes
        // the order of the two children.
        r1_2.b(null, icon, null, false, null, null, (Function2) fieldContent, fieldComposer, 1572912, 61);
        // expanded is read again here to decide whether the menu is shown. The value is the one
        // current at this composition.
        boolean isExpanded = (Boolean) expanded.getValue();
        fieldComposer.startReplaceableGroup(1157296644);
        boolean expandedChanged = fieldComposer.changed(expanded);
        Object onDismiss = fieldComposer.rememberedValue();
        // The dismiss handler is keyed on the expanded state object, so it is built once per call
        // site. It only ever sets expanded to false.
        if (expandedChanged || onDismiss == empty.getEmpty()) {
            final class DismissMenu extends Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    dismiss();
                    return Unit.INSTANCE;
                }

                public final void dismiss() {
                    expanded.setValue(Boolean.FALSE);
                }

                DismissMenu() {
                    super(0);
                }
            }
            onDismiss = new DismissMenu();
            fieldComposer.updateRememberedValue(onDismiss);
        }
        fieldComposer.endReplaceableGroup();
        // Menu content: one item per option, in list order.
        final class MenuItems extends Lambda implements Function3 {
            public final void render(ColumnScope menuScope, Composer menuComposer, int menuChanged) {
                if ((menuChanged & 0x51) == 16 && menuComposer.getSkipping()) {
                    menuComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1800320276, menuChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.profile.TypeProfileField.<anonymous>.<anonymous> (ProfileComposeScreen.kt:595)");
                    }
                    MutableState<Integer> selectedState = selected;
                    MutableState<Boolean> expandedState = expanded;
                    Profile target = profile;
                    String marker = "B";
                    int index = 0;
                    // The loop index becomes the stored type value, so item order must match the
                    // string order in options. SelectTypeProfileAction receives selected, that
                    // index, expanded and the profile.
                    for (Object item : options) {
                        int next = index + 1;
                        // The negative-index check catches int overflow of the counter. With three
                        // options it never triggers.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        String label = (String) item;
                        // Each item's label lambda gets the option text and the fixed marker "B".
                        f0.h_2.b(new SelectTypeProfileAction(selectedState, index, expandedState, target), null,
                                false, null, null,
                                (Function3) ComposableLambdaKt.composableLambda(menuComposer, 625352247, true, new TypeProfileMenuItemContent(label, marker)),
                                menuComposer, 196608, 30);
                        index = next;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            MenuItems() {
                super(3);
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                render((ColumnScope) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The menu's visibility comes from isExpanded. onDismiss closes it, and the items lambda
        // fills it.
        f0.h_2.a(isExpanded, (kotlin.jvm.functions.Function0) onDismiss, androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null),
                0L, null, null, (Function3) ComposableLambdaKt.composableLambda(fieldComposer, 1800320276, true, new MenuItems()), fieldComposer,
                1573248, 56);
        // These closing calls must mirror the opens in reverse order: the Box content group, then
        // the node, the -1323940314 group and the 733328855 group.
        fieldComposer.endReplaceableGroup();
        fieldComposer.endNode();
        fieldComposer.endReplaceableGroup();
        fieldComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in BuildProfileScreen, a non-null scope receives a lambda that calls this composable
        // again with the force bit set.
        ScopeUpdateScope scope = fieldComposer.endRestartGroup();
        if (scope != null) {
            final class RestartField extends Lambda implements Function2 {
                RestartField() {
                    super(2);
                }

                public final void render(Composer restartComposer, int restartChanged) {
                    // The private composable is reached through access$renderTypeProfileField from
                    // this local class.
                    ProfileComposeKt.access$renderTypeProfileField(profile, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartField());
        }
    }

    // Accessors that let the composable lambdas read and write the remembered text-field states
    public static final void access$setNumber(MutableState state, TextFieldValue value) {
        // Each access$ method forwards to the private accessor of the same name. This gives local
        // classes and other code a public path to it.
        setNumber(state, value);
    }

    public static final TextFieldValue access$getCountry(MutableState state) {
        return getCountry(state);
    }

    public static final void access$setCountry(MutableState state, TextFieldValue value) {
        setCountry(state, value);
    }

    public static final TextFieldValue access$getRegion(MutableState state) {
        return getRegion(state);
    }

    public static final void access$setRegion(MutableState state, TextFieldValue value) {
        setRegion(state, value);
    }

    public static final TextFieldValue access$getCity(MutableState state) {
        return getCity(state);
    }

    public static final void access$setName(MutableState state, TextFieldValue value) {
        setName(state, value);
    }

    public static final void access$setCity(MutableState state, TextFieldValue value) {
        setCity(state, value);
    }

    public static final TextFieldValue access$getStreet(MutableState state) {
        return getStreet(state);
    }

    public static final void access$setStreet(MutableState state, TextFieldValue value) {
        setStreet(state, value);
    }

    public static final TextFieldValue access$getHouse(MutableState state) {
        return getHouse(state);
    }

    public static final void access$setHouse(MutableState state, TextFieldValue value) {
        setHouse(state, value);
    }

    public static final TextFieldValue access$getLevel(MutableState state) {
        return getLevel(state);
    }

    public static final void access$setLevel(MutableState state, TextFieldValue value) {
        setLevel(state, value);
    }

    public static final TextFieldValue access$getRoom(MutableState state) {
        return getRoom(state);
    }

    public static final void access$setRoom(MutableState state, TextFieldValue value) {
        setRoom(state, value);
    }

    public static final TextFieldValue access$getComment(MutableState state) {
        return getComment(state);
    }

    public static final void access$setComment(MutableState state, TextFieldValue value) {
        setComment(state, value);
    }

    public static final TextFieldValue access$getMail(MutableState state) {
        return getMail(state);
    }

    public static final void access$setMail(MutableState state, TextFieldValue value) {
        setMail(state, value);
    }

    public static final void access$renderTypeProfileField(Profile profile, Composer composer, int changed) {
        renderTypeProfileField(profile, composer, changed);
    }

    /**
     * Each private getter returns the state's current value. Reading it during composition
     * subscribes the caller to later writes.
     */
    private static final TextFieldValue getName(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final TextFieldValue getNumber(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    /**
     * Each private setter replaces the whole value, so readers of the state recompose with the new
     * text and selection.
     */
    private static final void setNumber(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue getCountry(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setCountry(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue getRegion(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setRegion(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue getCity(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setName(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final void setCity(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue getStreet(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setStreet(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue getHouse(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setHouse(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue getLevel(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setLevel(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue getRoom(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setRoom(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue getComment(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    /**
     * Unlike the other accessors, setComment has package access, so code in the same package can
     * also call it directly.
     */
    static final void setComment(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    private static final TextFieldValue getMail(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    private static final void setMail(MutableState<TextFieldValue> state, TextFieldValue value) {
        state.setValue(value);
    }

    /**
     * access$getName and access$getNumber stand apart from the other access$ methods but work the
     * same way.
     */
    public static final TextFieldValue access$getName(MutableState state) {
        return getName(state);
    }

    public static final TextFieldValue access$getNumber(MutableState state) {
        return getNumber(state);
    }

    // The field states' accessors under the names the field and change-handler lambdas call them by
    // (getNameOf, setNumberOf...): each reads or writes the text-field state it is given.
    public static final TextFieldValue getNameOf(MutableState state) {
        // Each method here calls the matching private getter or setter, so all three entry points
        // end in the same state read or write.
        return getName(state);
    }

    public static final void setNameOf(MutableState state, TextFieldValue value) {
        setName(state, value);
    }

    public static final TextFieldValue getNumberOf(MutableState state) {
        return getNumber(state);
    }

    public static final void setNumberOf(MutableState state, TextFieldValue value) {
        setNumber(state, value);
    }

    public static final TextFieldValue getCountryOf(MutableState state) {
        return getCountry(state);
    }

    public static final void setCountryOf(MutableState state, TextFieldValue value) {
        setCountry(state, value);
    }

    public static final TextFieldValue getRegionOf(MutableState state) {
        return getRegion(state);
    }

    public static final void setRegionOf(MutableState state, TextFieldValue value) {
        setRegion(state, value);
    }

    public static final TextFieldValue getCityOf(MutableState state) {
        return getCity(state);
    }

    public static final void setCityOf(MutableState state, TextFieldValue value) {
        setCity(state, value);
    }

    public static final TextFieldValue getStreetOf(MutableState state) {
        return getStreet(state);
    }

    public static final void setStreetOf(MutableState state, TextFieldValue value) {
        setStreet(state, value);
    }

    public static final TextFieldValue getHouseOf(MutableState state) {
        return getHouse(state);
    }

    public static final void setHouseOf(MutableState state, TextFieldValue value) {
        setHouse(state, value);
    }

    public static final TextFieldValue getLevelOf(MutableState state) {
        return getLevel(state);
    }

    public static final void setLevelOf(MutableState state, TextFieldValue value) {
        setLevel(state, value);
    }

    public static final TextFieldValue getRoomOf(MutableState state) {
        return getRoom(state);
    }

    public static final void setRoomOf(MutableState state, TextFieldValue value) {
        setRoom(state, value);
    }

    public static final TextFieldValue getCommentOf(MutableState state) {
        return getComment(state);
    }

    public static final void setCommentOf(MutableState state, TextFieldValue value) {
        setComment(state, value);
    }

    public static final TextFieldValue getMailOf(MutableState state) {
        return getMail(state);
    }

    public static final void setMailOf(MutableState state, TextFieldValue value) {
        setMail(state, value);
    }

    /** The type-of-profile field, as the profile form calls it. */
    public static final void TypeProfileField(Profile profile, Composer composer, int changed) {
        // Delegates to the private composable. Its restart lambda calls renderTypeProfileField
        // again rather than this wrapper.
        renderTypeProfileField(profile, composer, changed);
    }
}
