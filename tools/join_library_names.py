#!/usr/bin/env python3
"""Joins the renamed and obfuscated library names in the decompiled sources to the served libraries,
changing as few lines as it can (see ../shared GUIDE, "Names that stand for library classes").

Java: an import of a renamed class becomes the import of the real class, and only the lines that
use it under another name or call a member under its obfuscated name are renamed in place; members
that Java can't name (inline-class and mangled Compose functions) are called through the bridges in
stubs/. Kotlin: `import real.Name as old` (one line), obfuscated members renamed in place.
Usage: python3 tools/join_library_names.py src/main/java/<file>... (files are rewritten in place)."""
import re, sys

T = {  # renamed/obfuscated import -> real class
 'l0.l_2': 'androidx.compose.runtime.Composer', 'l0.Composer': 'androidx.compose.runtime.Composer',
 'runtime.Composer': 'androidx.compose.runtime.Composer',
 'collections.r_2': 'kotlin.jvm.internal.Lambda', 'collections.Lambda': 'kotlin.jvm.internal.Lambda',
 'collections.KotlinLambda': 'kotlin.jvm.internal.Lambda',
 'app.functions.a_2': 'kotlin.jvm.functions.Function0', 'app.functions.Function0': 'kotlin.jvm.functions.Function0',
 'functions.Function0': 'kotlin.jvm.functions.Function0',
 'app.functions.l_2': 'kotlin.jvm.functions.Function1', 'app.functions.Function1': 'kotlin.jvm.functions.Function1',
 'functions.Function1': 'kotlin.jvm.functions.Function1',
 'app.functions.p_2': 'kotlin.jvm.functions.Function2', 'app.functions.Function2': 'kotlin.jvm.functions.Function2',
 'functions.Function2': 'kotlin.jvm.functions.Function2',
 'app.functions.q_2': 'kotlin.jvm.functions.Function3', 'app.functions.Function3': 'kotlin.jvm.functions.Function3',
 'functions.Function4': 'kotlin.jvm.functions.Function4',
 'ul.Unit': 'kotlin.Unit', 'core.Unit': 'kotlin.Unit', 'lang.Unit': 'kotlin.Unit', 'ul.x_2': 'kotlin.Unit',
 'ul.c_2': 'kotlin.Function',
 'x0.h_2': 'androidx.compose.ui.Modifier', 'x0.Modifier': 'androidx.compose.ui.Modifier',
 'ui.Modifier': 'androidx.compose.ui.Modifier',
 'collections.Intrinsics': 'kotlin.jvm.internal.Intrinsics', 'intrinsics.Intrinsics': 'kotlin.jvm.internal.Intrinsics',
 'collections.q_2': 'kotlin.jvm.internal.Intrinsics',
 'collections.Reflection': 'kotlin.jvm.internal.Reflection',
 'l0.n_2': 'androidx.compose.runtime.ComposerKt', 'l0.ComposerKt': 'androidx.compose.runtime.ComposerKt',
 'runtime.ComposerKt': 'androidx.compose.runtime.ComposerKt',
 's0.c_2': 'androidx.compose.runtime.internal.ComposableLambdaKt',
 'u1.i_2': 'androidx.compose.ui.res.StringResources_androidKt',
 'l0.j1_2': 'androidx.compose.runtime.MutableState',
 'u.i0_2': 'androidx.compose.foundation.layout.RowScope', 'u.RowScope': 'androidx.compose.foundation.layout.RowScope',
 'collections.DefaultConstructorMarker': 'kotlin.jvm.internal.DefaultConstructorMarker',
 'collections.DefaultArgsMarker': 'kotlin.jvm.internal.DefaultConstructorMarker',
 'intrinsics.DefaultConstructorMarker': 'kotlin.jvm.internal.DefaultConstructorMarker',
 'f0.m1_2': 'androidx.compose.material.IconButtonKt',
 'z3.y_2': 'androidx.navigation.NavHostController', 'z3.CallRecord': 'androidx.navigation.NavHostController',
 'z3.m_2': 'androidx.navigation.NavBackStackEntry',
 'hm.q_2': 'kotlin.jvm.internal.Intrinsics',
 'collections.n_2': 'kotlin.jvm.internal.FunctionReferenceImpl',
 'i0.r_2': 'androidx.compose.material.icons.filled.DeleteKt',
 'i0.u_2': 'androidx.compose.material.icons.filled.EditKt',
 'i0.a0_2': 'androidx.compose.material.icons.filled.HomeKt',
 'i0.b0_2': 'androidx.compose.material.icons.filled.InfoKt',
 'i0.o0_2': 'androidx.compose.material.icons.filled.SearchKt',
 'i0.p0_2': 'androidx.compose.material.icons.filled.SettingsKt',
 'i0.q0_2': 'androidx.compose.material.icons.filled.ShoppingCartKt',
 'j0.g_2': 'androidx.compose.material.icons.rounded.AddKt',
 'j0.o_2': 'androidx.compose.material.icons.rounded.CallKt',
 'j0.e0_2': 'androidx.compose.material.icons.rounded.DoneKt',
 'j0.k0_2': 'androidx.compose.material.icons.rounded.FavoriteKt',
 'j0.s0_2': 'androidx.compose.material.icons.rounded.HomeKt',
 'j0.m1_2': 'androidx.compose.material.icons.rounded.NotificationsKt',
 'j0.q1_2': 'androidx.compose.material.icons.rounded.PersonKt',
 'j0.t1_2': 'androidx.compose.material.icons.rounded.PhoneKt',
 'j0.v1_2': 'androidx.compose.material.icons.rounded.PlayArrowKt',
 'j0.j2_2': 'androidx.compose.material.icons.rounded.SendKt',
 'j0.n2_2': 'androidx.compose.material.icons.rounded.ShareKt',
 'j0.b_2': 'androidx.compose.material.icons.rounded.AccountCircleKt',
 'animationcore.FiniteAnimationSpec': 'androidx.compose.animation.core.FiniteAnimationSpec',
 'animationcore.AnimationSpec': 'androidx.compose.animation.core.AnimationSpec',
 'animationcore.SpringSpec': 'androidx.compose.animation.core.SpringSpec',
 'animationcore.TwoWayConverter': 'androidx.compose.animation.core.TwoWayConverter',
 'colorspace.ColorSpace': 'androidx.compose.ui.graphics.colorspace.ColorSpace',
 'font.FontFamily': 'androidx.compose.ui.text.font.FontFamily',
 'font.FontWeight': 'androidx.compose.ui.text.font.FontWeight',
 'text.TextStyle': 'androidx.compose.ui.text.TextStyle',
 'material.Typography': 'androidx.compose.material.Typography',
 'material.MaterialTheme': 'androidx.compose.material.MaterialTheme',
 'unit.TextUnitKt': 'androidx.compose.ui.unit.TextUnitKt',
 'l0.c3_2': 'androidx.compose.runtime.SnapshotStateKt',
 'l0.MutableState': 'androidx.compose.runtime.MutableState',
 'l0.State': 'androidx.compose.runtime.State',
 'runtime.State': 'androidx.compose.runtime.State',
 'j4.CursorUtil': 'androidx.room.util.CursorUtil',
 'roomutil.CursorUtil': 'androidx.room.util.CursorUtil',
 'j4.DBUtil': 'androidx.room.util.DBUtil',
 'roomutil.DBUtil': 'androidx.room.util.DBUtil',
 'j4.StringUtil': 'androidx.room.util.StringUtil',
 'roomutil.StringUtil': 'androidx.room.util.StringUtil',
 'l0.d2_2': 'androidx.compose.runtime.RecomposeScopeImplKt',
 'l0.k2_2': 'androidx.compose.runtime.ScopeUpdateScope',
 'l0.v_2': 'androidx.compose.runtime.CompositionLocalMap',
 'l0.f_2': 'androidx.compose.runtime.Applier',
 'l0.j_2': 'androidx.compose.runtime.ComposablesKt',
 'base.Unit': 'kotlin.Unit',
 'internal.Lambda': 'kotlin.jvm.internal.Lambda',
 'internal.Intrinsics': 'kotlin.jvm.internal.Intrinsics',
 'icons.Icons': 'androidx.compose.material.icons.Icons',
 'layout.Arrangement': 'androidx.compose.foundation.layout.Arrangement',
 'layout.RowScope': 'androidx.compose.foundation.layout.RowScope',
 'layout.ColumnScopeInstance': 'androidx.compose.foundation.layout.ColumnScopeInstance',
 'layout.ColumnKt': 'androidx.compose.foundation.layout.ColumnKt',
 'measure.MeasurePolicy': 'androidx.compose.ui.layout.MeasurePolicy',
 'measure.LayoutKt': 'androidx.compose.ui.layout.LayoutKt',
 'node.ComposeUiNode': 'androidx.compose.ui.node.ComposeUiNode',
 'coroutines.CoroutineScope': 'kotlinx.coroutines.CoroutineScope',
 'nav.CallRecord': 'androidx.navigation.NavHostController',
 'material.ScaffoldState': 'androidx.compose.material.ScaffoldState',
 'runtime.ScopeUpdateScope': 'androidx.compose.runtime.ScopeUpdateScope',
 'l0.ScopeUpdateScope': 'androidx.compose.runtime.ScopeUpdateScope',
 'runtime.Applier': 'androidx.compose.runtime.Applier',
 'l0.Applier': 'androidx.compose.runtime.Applier',
 'runtime.CompositionLocalMap': 'androidx.compose.runtime.CompositionLocalMap',
 'l0.CompositionLocalMap': 'androidx.compose.runtime.CompositionLocalMap',
 'runtime.MutableState': 'androidx.compose.runtime.MutableState',
 'g1.ImageVector': 'androidx.compose.ui.graphics.vector.ImageVector', 'g1.f_2': 'androidx.compose.ui.graphics.vector.ImageVector',
 'x0.Alignment': 'androidx.compose.ui.Alignment',
 'ui.Alignment': 'androidx.compose.ui.Alignment',
 'u.Arrangement': 'androidx.compose.foundation.layout.Arrangement',
 'u.ColumnScopeInstance': 'androidx.compose.foundation.layout.ColumnScopeInstance',
 'u.ColumnKt': 'androidx.compose.foundation.layout.ColumnKt',
 'p1.MeasurePolicy': 'androidx.compose.ui.layout.MeasurePolicy',
 'p1.LayoutKt': 'androidx.compose.ui.layout.LayoutKt',
 'r1.ComposeUiNode': 'androidx.compose.ui.node.ComposeUiNode',
 'c1.Color': 'androidx.compose.ui.graphics.Color',
 'g0.Icons': 'androidx.compose.material.icons.Icons',
 'y.LazyStaggeredGridItemScope': 'androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope',
 'yl.Continuation': 'kotlin.coroutines.Continuation',
 'l0.ComposablesKt': 'androidx.compose.runtime.ComposablesKt',
 'runtime.ComposablesKt': 'androidx.compose.runtime.ComposablesKt',
 'f0.IconButtonKt': 'androidx.compose.material.IconButtonKt',
 'runtime.RecomposeScopeImplKt': 'androidx.compose.runtime.RecomposeScopeImplKt',
 'l0.RecomposeScopeImplKt': 'androidx.compose.runtime.RecomposeScopeImplKt',
 'u1.StringResources_androidKt': 'androidx.compose.ui.res.StringResources_androidKt',
 'l2.t_2': 'androidx.compose.ui.unit.TextUnitKt',
 's0.ComposableLambdaKt': 'androidx.compose.runtime.internal.ComposableLambdaKt',
 'lambdas.ComposableLambdaKt': 'androidx.compose.runtime.internal.ComposableLambdaKt',
 'material.ColorScheme': 'androidx.compose.material.Colors',
 'app.functions.TwoArgFunction': 'kotlin.jvm.functions.Function2',
 'runtime.ComposerTrace': 'androidx.compose.runtime.ComposerKt',
 'resources.BooleanResources': 'androidx.compose.ui.res.PrimitiveResources_androidKt',
 'system.ThemeDetector': 'androidx.compose.foundation.DarkThemeKt',
 'font.FontFamilies': 'androidx.compose.ui.text.font.FontFamily',
}
# static members of the real class under their obfuscated names
S = {
 'kotlin.Unit': {'a': 'INSTANCE'},
 'kotlin.jvm.internal.Intrinsics': {'i': 'checkNotNullParameter', 'j': 'checkNotNullParameter',
     'h': 'checkNotNullExpressionValue', 'e': 'checkNotNullExpressionValue', 'f': 'checkNotNull',
     'w': 'throwUninitializedPropertyAccessException', 'd': 'areEqual', 'b': 'areEqual'},
 'androidx.compose.runtime.ComposerKt': {'K': 'isTraceInProgress', 'V': 'traceEventStart', 'U': 'traceEventEnd'},
 'androidx.compose.runtime.internal.ComposableLambdaKt': {'c': 'composableLambdaInstance', 'b': 'composableLambda'},
 'androidx.compose.ui.Modifier': {'b': 'Companion'},
 'androidx.compose.ui.res.StringResources_androidKt': {'b': 'stringResource', 'c': 'stringResource'},
 'androidx.compose.ui.unit.TextUnitKt': {'d': 'getSp', 'sp': 'getSp'},
 'androidx.compose.material.IconButtonKt': {'a': 'IconButton'},
 'androidx.compose.runtime.RecomposeScopeImplKt': {'a': 'updateChangedFlags'},
 'androidx.compose.runtime.SnapshotStateKt': {'j': 'mutableStateOf$default'},
 'androidx.compose.material.icons.filled.DeleteKt': {'a': 'getDelete'},
 'androidx.compose.material.icons.filled.EditKt': {'a': 'getEdit'},
 'androidx.compose.material.icons.filled.HomeKt': {'a': 'getHome'},
 'androidx.compose.material.icons.filled.InfoKt': {'a': 'getInfo'},
 'androidx.compose.material.icons.filled.SearchKt': {'a': 'getSearch'},
 'androidx.compose.material.icons.filled.SettingsKt': {'a': 'getSettings'},
 'androidx.compose.material.icons.filled.ShoppingCartKt': {'a': 'getShoppingCart'},
 'androidx.compose.material.icons.rounded.AddKt': {'a': 'getAdd'},
 'androidx.compose.material.icons.rounded.CallKt': {'a': 'getCall'},
 'androidx.compose.material.icons.rounded.DoneKt': {'a': 'getDone'},
 'androidx.compose.material.icons.rounded.FavoriteKt': {'a': 'getFavorite'},
 'androidx.compose.material.icons.rounded.HomeKt': {'a': 'getHome'},
 'androidx.compose.material.icons.rounded.NotificationsKt': {'a': 'getNotifications'},
 'androidx.compose.material.icons.rounded.PersonKt': {'a': 'getPerson'},
 'androidx.compose.material.icons.rounded.PhoneKt': {'a': 'getPhone'},
 'androidx.compose.material.icons.rounded.PlayArrowKt': {'a': 'getPlayArrow'},
 'androidx.compose.material.icons.rounded.SendKt': {'a': 'getSend'},
 'androidx.compose.material.icons.rounded.ShareKt': {'a': 'getShare'},
 'androidx.compose.material.icons.rounded.AccountCircleKt': {'a': 'getAccountCircle'},
 'androidx.room.util.CursorUtil': {'e': 'getColumnIndexOrThrow', 'd': 'getColumnIndex'},
 'androidx.room.util.DBUtil': {'c': 'query'},
 'androidx.room.util.StringUtil': {'a': 'appendPlaceholders', 'b': 'newStringBuilder'},
 'androidx.compose.runtime.ComposablesKt': {'a': 'getCurrentCompositeKeyHash', 'c': 'invalidApplier'},
 'androidx.compose.foundation.DarkThemeKt': {'isSystemDark': 'isSystemInDarkTheme'},
}
# obfuscated types named fully qualified in the code
QT = {'g0.a_2.b_2.a': 'androidx.compose.material.icons.Icons.Filled.INSTANCE',
      'g0.a_2.c_2.a': 'androidx.compose.material.icons.Icons.Rounded.INSTANCE',
      'gm.a_2': 'kotlin.jvm.functions.Function0', 'gm.l_2': 'kotlin.jvm.functions.Function1',
      'gm.p_2': 'kotlin.jvm.functions.Function2', 'gm.q_2': 'kotlin.jvm.functions.Function3'}
# classes also named fully qualified in the code (pkg.cls.member)
Q = ['i0.a0_2', 'i0.b0_2', 'i0.o0_2', 'i0.p0_2', 'i0.q0_2', 'i0.r_2', 'i0.u_2', 'j0.b_2', 'j0.e0_2', 'j0.g_2', 'j0.j2_2', 'j0.k0_2', 'j0.m1_2', 'j0.n2_2', 'j0.o_2', 'j0.q1_2', 'j0.s0_2', 'j0.t1_2', 'j0.v1_2'] + ['u1.i_2', 'l2.t_2', 'l0.n_2', 'collections.q_2', 's0.c_2', 'ul.x_2', 'hm.q_2']
# Composer instance members under their obfuscated names
NAV = {'Z': 'popBackStack'}
SCOPE = {'a': 'updateScope'}
# static members of real classes, under obfuscated names, that Java can't name: called through the bridges
REAL_STATIC = {'androidx.compose.ui.graphics.Color': [(r'(?<![\w$.])Color\.(?:Companion|b)\.([a-i])\(\)', r'c1.l1_2.b.\1()')],
               'androidx.compose.material.SurfaceKt': [(r'(?<![\w$.])SurfaceKt\.a\(', r'f0.SurfaceKt.a(')],
               'androidx.compose.material.TextKt': [(r'(?<![\w$.])TextKt\.b\(', r'f0.TextKt.b(')],
               'androidx.compose.material.IconKt': [(r'(?<![\w$.])IconKt\.b\(', r'f0.IconKt.b(')],
               'androidx.compose.ui.unit.Dp': [(r'(?<![\w$.])Dp\.k\(', r'l2.h_2.k(')],
               'androidx.compose.foundation.layout.SizeKt': [(r'(?<![\w$.])SizeKt\.([dfhir])\(', r'androidx.compose.foundation.layout.m_2.\1(')],
               'androidx.compose.foundation.layout.PaddingKt': [(r'(?<![\w$.])PaddingKt\.([eklm])\(', r'androidx.compose.foundation.layout.j_2.\1(')]}
# instance members of real classes imported under their own names
REAL_INST = {'org.slf4j.Logger': {'d': 'error', 'g': 'debug', 'h': 'info'},
             'androidx.compose.ui.graphics.vector.PathBuilder': {
                 'k': 'moveTo', 'l': 'moveToRelative', 'm': 'quadTo', 'n': 'quadToRelative',
                 'q': 'reflectiveQuadTo', 'r': 'reflectiveQuadToRelative', 't': 'verticalLineToRelative'}}
C = {'j': 'getSkipping', 'J': 'skipToGroupEnd', 'y': 'startReplaceableGroup', 'P': 'endReplaceableGroup',
     'f': 'getInserting', 'p': 'useNode', 't': 'endNode', 'r': 'createNode',
     'o': 'getCurrentCompositionLocalMap', 'k': 'getApplier', 'h': 'startRestartGroup', 'F': 'startReusableNode',
     'Q': 'changed', 'l': 'endRestartGroup', 's': 'updateRememberedValue', 'A': 'rememberedValue',
     'H': 'consume', 'C': 'changedInstance', 'a': 'changed', 'c': 'changed', 'd': 'changed',
     'L': 'getDefaultsInvalid', 'z': 'apply', 'u': 'startDefaults', 'D': 'endDefaults'}

STR = re.compile(r'"(?:\\.|[^"\\])*"|\'(?:\\.|[^\'\\])*\'')


def code_sub(line, fn):
    """apply fn to the parts of line outside string/char literals and comments"""
    if line.lstrip().startswith(('*', '/*', '//')):
        return line
    out, pos = [], 0
    cut = len(line)
    for m in STR.finditer(line):
        seg = line[pos:m.start()]
        if '//' in seg:
            cut = pos + seg.index('//'); break
        out.append(fn(seg)); out.append(m.group()); pos = m.end()
    else:
        seg = line[pos:]
        if '//' in seg:
            cut = pos + seg.index('//')
        else:
            cut = len(line)
    if cut >= pos:
        out.append(fn(line[pos:cut])); out.append(line[cut:])
    return ''.join(out)


def join(text):
    lines = text.split('\n')
    imps = {}
    for i, l in enumerate(lines):
        m = re.match(r'import ([\w.]+);\s*$', l)
        if m and m.group(1) in T:
            imps[m.group(1).rsplit('.', 1)[1]] = T[m.group(1)]
            lines[i] = 'import %s;' % T[m.group(1)]
    for l in lines:
        m = re.match(r'import ([\w.]+);\s*$', l)
        if m and m.group(1) in S:
            imps.setdefault(m.group(1).rsplit('.', 1)[1], m.group(1))
    qual = {}
    for q in Q:
        real = T[q]
        for om, rm in S.get(real, {}).items():
            qual[re.compile(r'(?<![\w$.])%s\.%s(?![\w$])' % (re.escape(q), om))] = real + '.' + rm

    for q, real in QT.items():
        qual[re.compile(r'(?<![\w$.])%s(?![\w$])' % re.escape(q))] = real

    def qfix(seg):
        for p, r in qual.items():
            seg = p.sub(r, seg)
        return seg
    if not imps and not any(('import %s;' % r) in text for r in list(REAL_INST) + list(REAL_STATIC)):
        n = [code_sub(l, qfix) if not l.startswith('import ') else l for l in lines]
        return '\n'.join(n)
    body_start = max(i for i, l in enumerate(lines) if l.startswith('import ')) + 1

    rs = [pr for k, v in REAL_STATIC.items() if ('import %s;' % k) in '\n'.join(lines[:body_start]) for pr in v]

    def fix(seg):
        seg = qfix(seg)
        for p, r in rs:
            seg = re.sub(p, r, seg)
        for s, real in imps.items():
            r = real.rsplit('.', 1)[1]
            for om, rm in S.get(real, {}).items():
                seg = re.sub(r'(?<![\w$.])%s\.%s(?![\w$])' % (re.escape(s), om), r + '.' + rm, seg)
            if s != r:
                seg = re.sub(r'(?<![\w$.])%s(?![\w$])' % re.escape(s), r, seg)
        return seg
    for i in range(body_start, len(lines)):
        lines[i] = code_sub(lines[i], fix)
    real_imps = set(re.findall(r'^import ([\w.]+);', '\n'.join(lines), re.M))
    if 'kotlin.jvm.functions.Function3' in real_imps:
        # Function3.invoke under its obfuscated name x0, in the lambdas that implement it
        for i in range(body_start, len(lines)):
            lines[i] = re.sub(r'^(\s*public (?:final )?Object )x0(\(Object \w+, Object \w+, Object \w+\))', r'\1invoke\2', lines[i])
    for real, members in (('androidx.compose.runtime.Composer', C), ('androidx.navigation.NavHostController', NAV),
                          ('androidx.compose.runtime.ScopeUpdateScope', SCOPE)) + tuple(REAL_INST.items()):
        if real not in imps.values() and real not in real_imps:
            continue
        r = real.rsplit('.', 1)[1]
        src = '\n'.join(lines[body_start:])
        vars_ = set(re.findall(r'(?<![\w.])%s\s+(\$?\w+)' % r, src))
        vars_ |= set(re.findall(r'\(\s*(\$?\w+)\s*instanceof\s+%s\b' % r, src))
        vars_ -= {'class', 'extends', 'implements'}
        if vars_:
            vr = '|'.join(re.escape(v) for v in sorted(vars_))
            pat = re.compile(r'(?<![\w$.])((?:this\.)?(?:%s))\.([A-Za-z])\(' % vr)

            def cfix(seg, pat=pat, members=members):
                return pat.sub(lambda m: m.group(1) + '.' + members.get(m.group(2), m.group(2)) + '(', seg)
            for i in range(body_start, len(lines)):
                lines[i] = code_sub(lines[i], cfix)
    return '\n'.join(lines)


TK = dict(T)
TK.update({
 'z3.y_2': 'androidx.navigation.NavHostController', 'z3.CallRecord': 'androidx.navigation.NavHostController',
 'z3.m_2': 'androidx.navigation.NavBackStackEntry',
 'sm.l0_2': 'kotlinx.coroutines.CoroutineScope', 'sm.CoroutineScope': 'kotlinx.coroutines.CoroutineScope',
 'p.d_2': 'androidx.compose.animation.AnimatedContentScope',
 'f0.c2_2': 'androidx.compose.material.ModalBottomSheetState', 'f0.Lifecycle': 'androidx.compose.material.ModalBottomSheetState',
 'f0.l2_2': 'androidx.compose.material.ScaffoldState',
})
# top-level functions standing for static members: (real class, member) -> (kotlin text, import)
TOP_K = {
 ('androidx.compose.runtime.ComposerKt', 'K'): ('isTraceInProgress', 'androidx.compose.runtime.isTraceInProgress'),
 ('androidx.compose.runtime.ComposerKt', 'V'): ('traceEventStart', 'androidx.compose.runtime.traceEventStart'),
 ('androidx.compose.runtime.ComposerKt', 'U'): ('traceEventEnd', 'androidx.compose.runtime.traceEventEnd'),
 ('androidx.compose.runtime.internal.ComposableLambdaKt', 'c'): ('composableLambdaInstance', 'androidx.compose.runtime.internal.composableLambdaInstance'),
 ('androidx.compose.runtime.internal.ComposableLambdaKt', 'b'): ('composableLambda', 'androidx.compose.runtime.internal.composableLambda'),
}
S_K = {'kotlin.Unit': {'a': None}, 'androidx.compose.ui.Modifier': {'b': None},
     'kotlin.jvm.internal.Intrinsics': {'i': 'checkNotNullParameter', 'j': 'checkNotNullParameter',
        'h': 'checkNotNullExpressionValue', 'e': 'checkNotNullExpressionValue', 'f': 'checkNotNull',
        'w': 'throwUninitializedPropertyAccessException', 'd': 'areEqual', 'b': 'areEqual'}}
# instance members: real class -> {obfuscated call: kotlin text}
I_K = {
 'androidx.compose.runtime.Composer': {'j()': 'skipping', 'J()': 'skipToGroupEnd()', 'y(': 'startReplaceableGroup(',
     'P()': 'endReplaceableGroup()', 'f()': 'inserting', 'p()': 'useNode()', 't()': 'endNode()',
     'r(': 'createNode(', 'o()': 'currentCompositionLocalMap', 'k()': 'applier', 'h(': 'startRestartGroup(',
     'F()': 'startReusableNode()', 'Q(': 'changed(', 'l()': 'endRestartGroup()', 's(': 'updateRememberedValue(',
     'A()': 'rememberedValue()', 'H(': 'consume(', 'C(': 'changedInstance(', 'a(': 'changed(', 'c(': 'changed(',
     'd(': 'changed(', 'L()': 'defaultsInvalid', 'z(': 'apply(', 'u()': 'startDefaults()', 'D()': 'endDefaults()'},
 'androidx.navigation.NavHostController': {'Z()': 'popBackStack()'},
}


def join_kt(text):
    lines = text.split('\n')
    imps, add, kt_lines = {}, [], []
    for i, l in enumerate(lines):
        m = re.match(r'import ([\w.]+)\s*$', l)
        if m and m.group(1) in TK:
            s, real = m.group(1).rsplit('.', 1)[1], TK[m.group(1)]
            imps[s] = real
            r = real.rsplit('.', 1)[1]
            if real.endswith('Kt'):
                kt_lines.append(i)  # replaced below by an import of a top-level function it stands for
            else:
                lines[i] = 'import %s' % real if s == r else 'import %s as %s' % (real, s)
    for l in lines:
        m = re.match(r'import ([\w.]+)\s*$', l)
        if m and m.group(1) in I_K:
            imps.setdefault(m.group(1).rsplit('.', 1)[1], m.group(1))
    if not imps:
        return text
    last_imp = max(i for i, l in enumerate(lines) if l.startswith('import '))
    body = last_imp + 1
    tops = {}
    for s, real in imps.items():
        for (cls, om), (txt, imp) in TOP_K.items():
            if cls == real:
                tops[(s, om)] = (txt, imp)
    used_imports = set()

    def fix(seg):
        for (s, om), (txt, imp) in tops.items():
            seg, n = re.subn(r'(?<![\w.])%s\.%s(?![\w])' % (re.escape(s), om), txt, seg)
            if n:
                used_imports.add(imp)
        for s, real in imps.items():
            for om, rm in S_K.get(real, {}).items():
                seg = re.sub(r'(?<![\w.])%s\.%s(?![\w])' % (re.escape(s), om), s + ('.' + rm if rm else ''), seg)
        return seg
    for i in range(body, len(lines)):
        lines[i] = code_sub(lines[i], fix)
    src = '\n'.join(lines[body:])
    for s, real in imps.items():
        if real not in I_K:
            continue
        vars_ = set(re.findall(r'(?<![\w.])(\w+)\s*:\s*%s\b' % re.escape(s), src))
        vars_ |= set(re.findall(r'(\w+)\s+as\??\s+%s\b' % re.escape(s), src))
        if not vars_:
            continue
        vr = '|'.join(re.escape(v) for v in sorted(vars_))
        for ob, rn in I_K[real].items():
            pat = re.compile(r'(?<![\w.])(%s)(\??\.)%s' % (vr, re.escape(ob)) + (r'(?![\w])' if not ob.endswith('(') else ''))

            def cfix(seg, pat=pat, rn=rn):
                return pat.sub(lambda m: m.group(1) + m.group(2) + rn, seg)
            for i in range(body, len(lines)):
                lines[i] = code_sub(lines[i], cfix)
    for s, real in list(imps.items()):
        pass
    if used_imports:
        # imports added after the last import line (new lines; the old ones stay as they are)
        have = set(l[7:].strip() for l in lines if l.startswith('import '))
        new = sorted(used_imports - have)
        for i in kt_lines:
            if new:
                lines[i] = 'import ' + new.pop(0)
        lines[last_imp + 1:last_imp + 1] = ['import ' + n for n in new]
    return '\n'.join(lines)

if __name__ == '__main__':
    for f in sys.argv[1:]:
        t = open(f).read()
        n = join_kt(t) if f.endswith('.kt') else join(t)
        if n != t:
            open(f, 'w').write(n)
