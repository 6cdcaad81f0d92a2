/*
 * Function1 that picks its behaviour from kind. Kind 0 compiles the SQL of a recorded Room
 * statement on the database it is given, rebinds the stored arguments and hands the compiled
 * program to a callback, returning the callback's result. Any other kind tracks press and drag
 * interactions in a snapshot list and writes the number still active into an int state.
 */
package unnamed;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalDispatch implements Function1 {
    /**
     * Selects the branch in invoke: 0 is the statement replay, and every other value is the
     * interaction counter.
     */
    public final int kind;
    /**
     * target and payload are cast per branch: statement and callback for kind 0, list and int
     * state otherwise.
     */
    public final Object target;
    public final Object payload;

    public ConditionalDispatch(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Object object2 = this.payload;
        Object object3 = this.target;
        switch (n) {
            case 0: {
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement statement = (AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement)object3;
                Function1 block = (Function1)object2;
                SupportSQLiteDatabase database = (SupportSQLiteDatabase)object;
                // getClass() serves as a null check, so a null database throws
                // NullPointerException before anything is compiled.
                database.getClass();
                SupportSQLiteProgram program = database.compileStatement(statement.a);
                // Bind positions are 1-based, so the loop starts at 1 and slot 0 of each array is
                // never read. The length of c sets how many slots are replayed.
                int length = statement.c.length;
                // Replays the recorded bind arguments by their stored type
                for (int index = 1; index < length; ++index) {
                    // Type codes: 1 binds a long from d, 2 a double from e, 3 a string from f, 4 a
                    // blob from g, and 5 binds null. Any other code leaves that position unbound.
                    switch (statement.c[index]) {
                        case 1: {
                            program.bindLong(index, statement.d[index]);
                            break;
                        }
                        case 2: {
                            program.bindDouble(index, statement.e[index]);
                            break;
                        }
                        case 3: {
                            String value = statement.f[index];
                            // A null recorded string, like a null blob below, throws
                            // NullPointerException here instead of being bound.
                            value.getClass();
                            program.bindString(index, value);
                            break;
                        }
                        case 4: {
                            byte[] byArray = statement.g[index];
                            byArray.getClass();
                            program.bindBlob(index, byArray);
                            break;
                        }
                        case 5: {
                            program.bindNull(index);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                // The callback runs with the fully bound program, and its return value becomes the
                // result of invoke.
                return block.invoke(program);
            }
            default: {
                SnapshotStateList list = (SnapshotStateList)object3;
                MutableIntState state = (MutableIntState)object2;
                Interaction interaction = (Interaction)object;
                interaction.getClass();
                // Press and drag-start events are added. Release and cancel events remove the
                // press or start they refer to, so the list holds only interactions that have
                // begun and not yet ended.
                if (interaction instanceof PressInteraction.Press) {
                    list.add(interaction);
                } else if (interaction instanceof PressInteraction.Release) {
                    list.remove(((PressInteraction.Release)interaction).getPress());
                } else if (interaction instanceof PressInteraction.Cancel) {
                    list.remove(((PressInteraction.Cancel)interaction).getPress());
                } else if (interaction instanceof DragInteraction.Start) {
                    list.add(interaction);
                } else if (interaction instanceof DragInteraction.Stop) {
                    list.remove(((DragInteraction.Stop)interaction).getStart());
                } else if (interaction instanceof DragInteraction.Cancel) {
                    list.remove(((DragInteraction.Cancel)interaction).getStart());
                }
                // Written after every event, including types that match no branch, so the state
                // always equals the list size. For example, two presses and one release leave 1.
                state.setIntValue(list.size());
                return Unit.INSTANCE;
            }
        }
    }
}
