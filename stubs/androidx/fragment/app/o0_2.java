package androidx.fragment.app;

/**
 * Bridge: androidx.fragment.app.o0_2 is the obfuscated name of FragmentStatePagerAdapter, which the records pagers
 * (app.calllist.TabsAdapter, app.recordlist.ui.RecordPagerAdapter) extend, as their older copies
 * (CallRecordsPagerAdapter, VoiceRecordsPagerAdapter) name it.
 */
@SuppressWarnings("deprecation")
public abstract class o0_2 extends FragmentStatePagerAdapter {
    public o0_2(FragmentManager fm) {
        super(fm);
    }
}
