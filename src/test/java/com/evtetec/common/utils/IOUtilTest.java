/*
 * Passes a long ASCII text through IOUtil's byte and character helpers, checking content, returned
 * counts, and that toString closes its stream.
 */
package com.evtetec.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;

public class IOUtilTest {

	// longer than two 1024 buffers, and no multiple of one
	private static final String TEXT = String.join("", Collections.nCopies(250, "0123456789"));

	@Test
	public void readsWholeStreams() throws Exception {
		byte[] data = TEXT.getBytes("US-ASCII");
		assertArrayEquals(data, IOUtil.toByteArray(new ByteArrayInputStream(data)));

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// copy returns the count it moved, 2500 here, for bytes and below for characters alike.
		assertEquals(data.length, IOUtil.copy(new ByteArrayInputStream(data), out));
		assertArrayEquals(data, out.toByteArray());

		StringWriter writer = new StringWriter();
		assertEquals(TEXT.length(), IOUtil.copy(new StringReader(TEXT), writer));
		assertEquals(TEXT, writer.toString());
	}

	@Test
	public void toStringReadsAllAndClosesItsInput() throws Exception {
		// A one-element array lets the anonymous subclass record the close, since a captured local
		// must be effectively final.
		final boolean[] closed = new boolean[1];
		ByteArrayInputStream input = new ByteArrayInputStream(TEXT.getBytes("US-ASCII")) {
			@Override
			public void close() {
				closed[0] = true;
			}
		};
		assertEquals(TEXT, IOUtil.toString(input));
		assertTrue(closed[0]);
	}
}
