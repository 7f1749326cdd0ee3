/*
 * Stand-in for the outside boco template library, which no registry serves: only the members that
 * this project calls, written from its callers.
 */
package boco.Template;

/**
 * A page's text with ${name} slots.
 */
public class Template {

	private String text;

	Template(String text) {
		this.text = text;
	}

	/**
	 * Puts value in place of each ${name} in the text.
	 */
	public void setValue(String name, String value) {
		text = text.replace("${" + name + "}", value);
	}

	public String toString() {
		return text;
	}
}
