/*
 * Holds custom permission name strings in a nested class, so callers reference them as
 * Manifest.permission.NAME; nothing here checks or grants them.
 */
package com.lanmeria.capp;

public final class Manifest {
	/**
	 * Permission names use the com.lanmeria.app prefix, not this class's package; Android compares
	 * them as exact strings.
	 */
	public static final class permission {
		public static final String C2D_MESSAGE = "com.lanmeria.app.permission.C2D_MESSAGE";

		/**
		 * Unlike the other names, this one has an extra push segment before permission, so any
		 * match against it must keep that segment.
		 */
		public static final String MESSAGE = "com.lanmeria.app.push.permission.MESSAGE";

		public static final String MIPUSH_RECEIVE = "com.lanmeria.app.permission.MIPUSH_RECEIVE";

		public static final String PROCESS_PUSH_MSG = "com.lanmeria.app.permission.PROCESS_PUSH_MSG";
		public static final String PUSH_PROVIDER = "com.lanmeria.app.permission.PUSH_PROVIDER";

		public static final String PUSH_WRITE_PROVIDER = "com.lanmeria.app.permission.PUSH_WRITE_PROVIDER";

		public static final String RECEIVE_MSG = "com.lanmeria.app.permission.RECEIVE_MSG";
	}

	public Manifest() {
	}
}
