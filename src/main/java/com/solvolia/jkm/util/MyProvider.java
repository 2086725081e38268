/*
 * Extends FileProvider without overrides, so all behaviour is FileProvider's own.
 */
package com.solvolia.jkm.util;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
    //仅仅继承FileProvider父类就行了,这里不需要重写任何东西
}
