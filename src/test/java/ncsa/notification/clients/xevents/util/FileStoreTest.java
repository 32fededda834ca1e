package ncsa.notification.clients.xevents.util;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import junit.framework.TestCase;

/**
 * The store writes each packet to its files as it is added and marked;
 * compaction copies the packets without the given statuses to new files and
 * drops the old ones; the compaction limit and the maximum size stop adds.
 */
public class FileStoreTest extends TestCase {

    public void testPersistenceCompactionAndLimits() throws Exception {
        File dir = new File(Files.createTempDirectory("filestore").toFile(), "a/b");
        FileStore store = new FileStore("T", 60, 1000, dir.getPath());
        PersistentStore.Packet one = store.add("one", (byte) 2);
        PersistentStore.Packet two = store.add("two", (byte) 2);
        store.mark(one, (byte) 3);
        assertEquals("two", store.get(two.pid).payload);
        assertEquals("3,0,3 2,3,3", entries(dir));
        assertEquals("onetwo", read(dir, "evt_"));

        PersistentStore.Packet[] kept = store.remove(new byte[] {3});
        assertEquals(1, kept.length);
        assertEquals("two", store.get(kept[0].pid).payload);
        assertEquals(2, dir.list().length);
        assertEquals("2,0,3", entries(dir));
        assertEquals("1 ", read(dir, "log_").substring(0, 2));

        try {
            for (int i = 0; i < 100; i++) {
                store.mark(store.add("0123456789", (byte) 2), (byte) 3);
            }
            fail("no compaction limit");
        } catch (FileStore.CompactionLimitException expected) {
        }
        store.remove(new byte[] {3});
        assertEquals("2,0,3", entries(dir));
        store.add("again", (byte) 2);

        store = new FileStore("S", -1, 5, dir.getPath());
        store.add("123456", (byte) 2);
        try {
            store.add("x", (byte) 2);
            fail("no overflow");
        } catch (FileStore.CompactionLimitException e) {
            fail("overflow taken for the compaction limit");
        } catch (PersistentStore.StoreOverflowException expected) {
        }
    }

    /** the entries of the log file named T..., without its header line */
    private static String entries(File dir) throws Exception {
        List lines = Files.readAllLines(new File(dir, name(dir, "log_T")).toPath());
        return String.join(" ", lines.subList(1, lines.size()));
    }

    private static String read(File dir, String prefix) throws Exception {
        return new String(Files.readAllBytes(new File(dir, name(dir, prefix)).toPath()));
    }

    private static String name(File dir, String prefix) {
        String[] names = dir.list();
        for (int i = 0; i < names.length; i++) {
            if (names[i].startsWith(prefix)) {
                return names[i];
            }
        }
        return null;
    }
}
