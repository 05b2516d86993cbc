/*
 * Static stream helpers that read an InputStream fully into bytes or text and copy between streams
 * in 1024-unit chunks until read returns -1.
 */
package com.evtetec.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class IOUtil {
    /**
     * The caller keeps ownership of the input, which is left open.
     */
    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int r = 0;
        while (r != -1) {
            r = input.read(buf);
            if (r != -1)
            	os.write(buf, 0, r);
        }
        os.close();
        return os.toByteArray();
    }
    
    /**
     * InputStreamReader decodes with the platform default charset, and the input stream is closed
     * here, unlike in toByteArray.
     */
    public static String toString(InputStream input)
            throws IOException {
        StringWriter sw = new StringWriter();
        copy(new InputStreamReader(input), sw);
        sw.close();input.close();
        return sw.toString();
    }

    public static int copy(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[1024];
        int count = 0;
        int n = 0;
        // The count is an int, so totals past Integer.MAX_VALUE wrap around.
        while (-1 != (n = input.read(buffer))) {
        	count += n;
        	output.write(buffer, 0, n);
        }
        return count;
    }

    public static int copy(Reader input, Writer output)
            throws IOException {
        char[] buffer = new char[1024];
        int count = 0;
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }
}
