/*
 * Migration from schema version 2 to 3 that runs no SQL; it only creates, and later dereferences,
 * the empty placeholder from EqualizerDatabase.
 */
package com.app.equalizer.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3 extends Migration {
   public final EqualizerDatabase.Placeholder placeholder;

   public Migration2To3() {
      super(2, 3);
      this.placeholder = new EqualizerDatabase.Placeholder();
   }

   @Override
   public final void migrate(SupportSQLiteDatabase db) {
      // The spec has no post-migration work
      this.placeholder.getClass();
   }
}
