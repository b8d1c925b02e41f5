// Thin class handing on to commons-io 2.6 (org.apache.commons.io.FileUtils): a = copyFile.
package c.a.a.b;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

public class a_2 {
    public static void a(File source, File destination) throws IOException {
        FileUtils.copyFile(source, destination);
    }
}
