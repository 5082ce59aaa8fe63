/*
 * Subclasses FileProvider without adding or overriding any behavior.
 */
package com.lorretro.messagerecovery.viewdeletedmessage;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
