package io.evsavia.configuration2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import io.evsavia.configuration2.model.Device;
import io.evsavia.configuration2.processing.ConfigurationsProcessingBase;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recorder configuration chosen for a device from the bundled ConfigurationsManual.json. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationChoiceTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<Device> applied = new ArrayList<>();

    private final ConfigurationsProcessingBase processing = new ConfigurationsProcessingBase(context) {
        private boolean complete;

        @Override
        public boolean getAutoConfigurationIsComplete() {
            return complete;
        }

        @Override
        public void setAutoConfigurationIsComplete(boolean value) {
            complete = value;
        }

        @Override
        public void applyConfig(Device config) {
            applied.add(config);
        }
    };

    @Test
    public void configurationIsChosenByMakerAndApiAndApplied() {
        assertEquals("android_10_after", processing.start(30, "samsung", "SM-X").getManufacturer());
        assertEquals("Samsung_Android_4_5", processing.start(21, "samsung", "SM-X").getManufacturer());
        assertEquals("android_6_7_8_b", processing.start(26, "samsung", "SM-X").getManufacturer());
        assertEquals("huawei_android_8", processing.start(26, "HUAWEI", "ANE").getManufacturer());
        assertEquals("android_6_7_8_a", processing.start(24, "Xiaomi", "Mi").getManufacturer());
        assertEquals(5, applied.size());
        assertEquals(7, applied.get(0).getAudioSourceInc());
    }

    @Test(expected = NoSuchAlgorithmException.class)
    public void huaweiAboveApi26BelowQHasNoConfigurator() throws Exception {
        processing.start(28, "HUAWEI", "ANE");
    }

    @Test
    public void listedDeviceWinsOverTheDefaultForItsApi() {
        Device def = new Device();
        def.setManufacturer("android_6_7_8_a");
        def.setApi("23,24,25,26,27,28");
        Device listed = new Device();
        listed.setManufacturer("sony,xperia");
        listed.setModel("G8341");
        listed.setApi("26,27");
        Device sonyOld = new Device();
        sonyOld.setManufacturer("Sony_Android_4_5");
        sonyOld.setApi("19,21,22");
        List<Device> data = Arrays.asList(def, listed, sonyOld);

        assertEquals(listed, ConfiguratorFactory.INSTANCE.createConf(data, 27, "Sony", "g8341").configure());
        // Below 23 its entry (listed for 23 and above only) gives way to the maker's pre-23 default.
        assertEquals(sonyOld, ConfiguratorFactory.INSTANCE.createConf(data, 21, "Sony", "g8341").configure());
    }
}
