/*
 * Filename filter that accepts every non-empty name except those ending in ".lock", compared after
 * lower-casing.
 */
package pelnelin;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

public class LockFileFilter implements FilenameFilter {
  @Override
  public boolean accept(File dir, String filename) {
    return !TextUtils.isEmpty(filename) && !(filename.toLowerCase().endsWith(".lock"));
  }
}
