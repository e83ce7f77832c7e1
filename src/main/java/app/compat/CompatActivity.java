/*
 * Empty subclass that inherits all ParamKeys members under the app.compat package.
 */
package app.compat;

import app.config3.ParamKeys;

public class CompatActivity extends ParamKeys {
}
