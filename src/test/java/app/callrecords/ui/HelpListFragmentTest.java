package app.callrecords.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ElmeRen.R;
import com.PelvoVia.CallRecorder.Activity.CRHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HelpListFragmentTest {

    public static class Host extends Activity implements HelpListFragment.HelpListener {
        long selected = -1;

        @Override
        public void onHelpItemSelected(long id) {
            selected = id;
        }
    }

    @Test
    public void aTopicOpensItsAnswer() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getFragmentManager().beginTransaction()
                .add(android.R.id.content, HelpListFragment.newInstance()).commitNow();
        ListView list = host.findViewById(android.R.id.list);
        assertEquals(3, list.getAdapter().getCount());

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, list.getAdapter().getItemId(1));

        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(CRHelpActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("EXT_QUESTION_ID", 0));
        assertEquals(1, host.selected);

        CRHelpActivity help = Robolectric.buildActivity(CRHelpActivity.class, started).setup().get();
        assertEquals(help.getString(R.string.title_item_list_AfterUpdateClearRecords), help.getTitle().toString());
        assertEquals(help.getString(R.string.help_answer_AfterUpdateClearRecords),
                ((TextView) help.findViewById(R.id.help_answer)).getText().toString());
    }
}
