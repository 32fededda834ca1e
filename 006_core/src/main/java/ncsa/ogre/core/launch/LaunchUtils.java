/*
 * Helpers that launchers use to attach remote build-event publishing to an Ant project and, just
 * before exit, to wait for the notification publisher. Each helper is switched on by a system
 * property and does nothing when its property is absent.
 */
package ncsa.ogre.core.launch;

import ncsa.notification.NCSANotificationProducer;
import ncsa.notification.impl.NCSAStaticProducer;
import ncsa.ogre.core.notification.RemoteBuildEventProducer;

import org.apache.tools.ant.Project;

public class LaunchUtils {
    public static void addRemoteBuildProducer(Project project) {
        String publishEvents = System.getProperty("ogre.publish.build.events");
        // Only the exact lowercase string "true" turns publishing on, so "TRUE" or "yes" leave the
        // project without the remote producer.
        if (publishEvents!=null&&publishEvents.equals("true")) {
            project.addBuildListener(new RemoteBuildEventProducer());
        }
    }
    
    public static void waitForPublisherAtExit() {
        String timeOutStr = System.getProperty("ncsa.notification.exitwait");
        // When the property is present but not a long, such as "5s", the timeout stays -1 and is
        // still passed to waitForExit as is.
        long timeout = -1l;
        if (timeOutStr!=null) {
            try {
                timeout = Long.valueOf(timeOutStr);
            } catch (NumberFormatException e) {
                timeout = -1l;
            }
            NCSANotificationProducer publisher = NCSAStaticProducer.getPublisher();
            // getPublisher may return null, and the wait is then skipped.
            if (publisher!=null) {
                publisher.waitForExit(timeout);
            }
        }
    }
}
