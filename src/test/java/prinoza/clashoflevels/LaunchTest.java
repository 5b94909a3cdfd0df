/*
 * Starts the app the way the launcher would and checks the splash. The first MainActivity seeds
 * eight tables with fixed row counts and five continues. It opens SeleccionPersonajes once its
 * timer is cut short. A second start against the same database must leave every count unchanged,
 * which shows the seeding is not repeated.
 */
package prinoza.clashoflevels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start, as Android's launcher starts it (README's start command runs this test). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Order matches the expected count array asserted below.
     */
    private static final String[] TABLES = {"niveles", "subniveles", "objetos", "enemigos", "tienda", "personajes", "continues", "historia"};

    @Test
    public void launcherSeedsOnceAndOpensCharacterChoice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity first = start(launch);
        long[] seeded = counts(first);
        assertEquals("[6, 36, 18, 10, 49, 2, 1, 1]", java.util.Arrays.toString(seeded));
        assertEquals(5, first.helper.getContinues(1));

        // Waits 300 ms, clears mbActive, then polls up to 100 times, 50 ms apart, for the started
        // screen.
        Intent next = Juego.despuesDelInicio(first);
        assertTrue("the progress bar advances", first.mProgessBar.getProgress() > 0);
        assertEquals(SeleccionPersonajes.class.getName(), next.getComponent().getClassName());

        // Same application, so the same database file as the first start.
        MainActivity second = start(launch);
        assertEquals(java.util.Arrays.toString(seeded), java.util.Arrays.toString(counts(second)));
        Juego.despuesDelInicio(second);
        System.out.println("Clash of Levels started: " + next.getComponent().getShortClassName() + " is on screen");
    }

    private static MainActivity start(Intent launch) {
        // setup runs create, start and resume, so onCreate's seeding has happened by the time it
        // returns.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, launch).setup();
        return c.get();
    }

    private static long[] counts(MainActivity a) {
        SQLiteDatabase db = a.helper.getReadableDatabase();
        long[] n = new long[TABLES.length];
        for (int i = 0; i < TABLES.length; i++) {
            n[i] = DatabaseUtils.queryNumEntries(db, TABLES[i]);
        }
        return n;
    }
}
