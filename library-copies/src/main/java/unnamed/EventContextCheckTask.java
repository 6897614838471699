/*
 * Runs one of two database jobs for a context key, chosen by kind: kind 0 checks inside a
 * transaction whether any event row refers to the key's context id, and any other kind hands a
 * TaskFunction with code 20 to the EventDatabase's runTask.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventContextCheckTask implements Computable {
	public final ContextKey context;
	public final DatabaseHolder owner;
	public final int kind;

	public EventContextCheckTask(DatabaseHolder owner, ContextKey context, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.context = context;
	}

	@Override
	public final Object run() {
		switch (this.kind) {
			case 0:
				ContextKey key = this.context;
				EventDatabase owner = (EventDatabase) this.owner.database;

				boolean hasAnyLogs = false;

				SQLiteDatabase db = owner.openDatabase();
				db.beginTransaction();
				try {
					Long id = EventDatabase.findContextId(db, key);
					// A key with no stored context id has no events, so the result stays false and
					// no query runs.
					if (id == null) {
						hasAnyLogs = false;
					} else {
						// LIMIT 1 stops at the first matching row, so moveToNext is true exactly
						// when such a row exists.
						Cursor cursor = owner.openDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{id.toString()});

						try {
							hasAnyLogs = cursor.moveToNext();
						} finally {
							cursor.close();
						}
					}


					// The transaction is marked successful even when no id was found, and
					// endTransaction runs in finally on every path.
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}

				return hasAnyLogs;
			default:
				EventDatabase owner2 = (EventDatabase) this.owner.database;
				owner2.getClass();
				return owner2.runTask(new TaskFunction(20, owner2, this.context));
		}
	}
}
