/*
 * Stand-in for the outside boco template library, which no registry serves: only the members that
 * this project calls, written from its callers.
 */
package boco.Template;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Loads templates from one folder; a relative folder is taken from where the server started.
 */
public class TmplPool {

	private static String path;

	public static void setPath(String folder) {
		path = folder;
	}

	/**
	 * Returns a new Template holding the UTF-8 text of the file name in the folder.
	 */
	public static Template getTemplate(String name) {
		try {
			return new Template(new String(Files.readAllBytes(new File(path, name).toPath()),
					StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
