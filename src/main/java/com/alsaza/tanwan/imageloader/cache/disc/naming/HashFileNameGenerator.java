package com.alsaza.tanwan.imageloader.cache.disc.naming;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/**
 * Names cached files by the hash code of their URI (UIL's HashCodeFileNameGenerator).
 */
public class HashFileNameGenerator extends HashCodeFileNameGenerator {
}
