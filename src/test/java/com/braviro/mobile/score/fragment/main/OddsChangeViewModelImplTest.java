package com.braviro.mobile.score.fragment.main;

import static org.junit.Assert.assertEquals;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.interfaces.LoadState;
import com.braviro.mobile.score.model.main.LqOddsChangePageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;

import standin.server.StandInServer;

/** The basketball odds changes' load against a server that holds no data, so it answers 404. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class OddsChangeViewModelImplTest {

    @Test
    public void anHttpErrorEndsTheLoadFailed() throws Exception {
        // Port 0 is passed, and the actual port is read back from port() below.
        StandInServer server = StandInServer.start(0, Files.createTempDirectory("nodata").toFile(), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            OddsChangeViewModelImpl viewModel = new OddsChangeViewModelImpl(new LqOddsChangePageModel("3", "3001", "DAXIAO"));
            viewModel.loadOdds();
            // Waits for any value rather than for LoadFail, so a wrong state fails the assert
            // below instead of the wait.
            StartSupport.until(() -> viewModel.getLoadState().getValue() != null);
            assertEquals(LoadState.LoadFail, viewModel.getLoadState().getValue());
        } finally {
            // Stops the server even when the load or the assert throws.
            server.stop();
        }
    }
}
