/*
 * Command-line entry that passes an optional statuses folder to StartRun, runs it in this JVM
 * through JUnit, prints any failures and exits with the outcome.
 */
package com.telvonor.status.downloadvideo.sr;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The app's start (README): runs the launcher activity in Robolectric through StartRun, which prints
 * each activity it reaches and writes a PNG of each screen under target/screens/. The optional
 * folder (system property "statuses", or the first argument) is served as the chosen messenger's
 * .Statuses folder. The system property "activity" (for example MainActivity) starts that activity by explicit
 * intent instead of the launcher.
 */
public final class StartApp {

    private StartApp() {
    }

    public static void main(String[] args) {
        // A first argument only fills the property when none was set with -Dstatuses, so the
        // command-line property wins over the argument.
        if (args.length > 0 && System.getProperty("statuses") == null) {
            System.setProperty("statuses", args[0]);
        }
        // JUnit runs StartRun in this same JVM, which is why a system property set above is what
        // StartRun reads.
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            // Each failure is printed with its full stack trace, because JUnitCore itself reports
            // nothing to the console.
            System.out.println("start failed: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "start finished" : "start failed");
        // The exit code is 0 on success and 1 on any failure, so a calling script can tell the two
        // apart.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
