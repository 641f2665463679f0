package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.PelvoVia.General.Core.CVRApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application from the manifest starts: Koin is started and the settings controller is created. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void applicationStartsKoinAndCreatesTheController() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CVRApplication);
        CVRApplication app = (CVRApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAppManager());
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        assertNotNull(CVRApplication.getCRApplication());
    }
}
