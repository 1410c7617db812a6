package com.app.equalizer.db;

import a2.a_2;

import e2.c_2;

/**
 * Registered by EqualizerDatabase_Impl; moves version 2 to 3 without running any SQL.
 */
public final class Migration2To3 extends a_2 {
   public final EqualizerDatabase.Placeholder placeholder;

   public Migration2To3() {
      super(2, 3);
      this.placeholder = new EqualizerDatabase.Placeholder();
   }

   @Override
   public final void a(c_2 db) {
      // The spec has no post-migration work
      this.placeholder.getClass();
   }
}
