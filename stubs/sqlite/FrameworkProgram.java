// Stand-in for a query program over the framework's SQLite program.
package sqlite;

import android.database.sqlite.SQLiteProgram;

import app.dispatch.QueryProgram;

public class FrameworkProgram implements QueryProgram {
    public SQLiteProgram delegate;
}
