package com.ralravia.lntf.provider;

import android.support.v4.content.FileProvider;

/**
 *
 *     BuglyFileProvider bugly升级依赖
 */
public class BuglyFileProvider extends FileProvider {
}
