/*
 * Holds DEFAULT_CODE, one shared integer constant with no behaviour attached.
 */
package app.constants2;

public class Config {
	public static final int DEFAULT_CODE = 0x1300;
}
