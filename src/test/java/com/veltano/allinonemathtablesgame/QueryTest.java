/*
 * Checks that a MultiTaskRunner built from SQL and an argument array binds those arguments, in
 * order, to the statement held by a FrameworkProgram.
 */
package com.veltano.allinonemathtablesgame;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.dispatch.MultiTaskRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sqlite.FrameworkProgram;

@RunWith(RobolectricTestRunner.class)
public class QueryTest {

    @Test
    public void argumentsGivenWithTheSqlAreBoundToTheProgram() {
        // A database created with a null path lives only in memory; the three placeholders are
        // joined by ||.
        SQLiteStatement statement = SQLiteDatabase.create(null).compileStatement("SELECT ? || ? || ?");
        FrameworkProgram program = new FrameworkProgram();
        program.delegate = statement;
        // "7 x " || 8 || " = 56" yields "7 x 8 = 56" only if the order is kept and the long 8
        // reads back as "8".
        new MultiTaskRunner("SELECT ? || ? || ?", new Object[]{"7 x ", 8L, " = 56"}).bindTo(program);
        assertEquals("7 x 8 = 56", statement.simpleQueryForString());
    }
}
