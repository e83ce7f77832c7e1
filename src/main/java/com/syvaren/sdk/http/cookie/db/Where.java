/*
 * Assembles the text of a SQL WHERE clause in a StringBuilder owned by WhereBuilder, and build()
 * wraps that buffer in a Where whose toString() returns it. Conditions are joined with and() or
 * or(), which add a connector only when the clause already has text. Values pass through escape()
 * and are put in single quotes. Column names are put in double quotes except in in().
 */
package com.syvaren.sdk.http.cookie.db;

import com.syvaren.sdk.WhereMarker;

import java.util.Iterator;
import java.util.List;

public class Where {
    public StringBuilder sql;

    public Where(WhereBuilder builder) {
        // Takes the builder's StringBuilder itself rather than a copy, so later calls on the
        // builder also change this Where's text.
        this.sql = WhereBuilder.getClause(builder);
    }

    public static WhereBuilder builder() {
        return new WhereBuilder(null);
    }

    @Override
    public String toString() {
        return sql.toString();
    }

    /**
     * The marker is not used, and this constructor behaves exactly like the one-argument one.
     */
    public Where(WhereBuilder builder, WhereMarker marker) {
        this(builder);
    }

    public static class WhereBuilder {
        public StringBuilder clause;

        public WhereBuilder(WhereMarker marker) {
            this();
        }

        public WhereBuilder() {
            this.clause = new StringBuilder();
        }

        public static StringBuilder getClause(WhereBuilder builder) {
            return builder.clause;
        }

        // Doubles single quotes so a value cannot end its quoted literal.
        private static String escape(Object value) {
            return String.valueOf(value).replace("'", "''");
        }

        /**
         * Always quotes the value, so condition("name", EQUAL, "O'Hara") gives "name" = 'O''Hara'
         * and a number 5 gives '5'; a null value becomes the text 'null', not SQL NULL.
         */
        public WhereBuilder condition(CharSequence column, Options op, Object value) {
            appendCondition(column, op).appendValue("'").appendValue(escape(value)).appendValue("'");
            return this;
        }

        public WhereBuilder andCondition(CharSequence column, Options op, Object value) {
            return and().condition(column, op, value);
        }

        public WhereBuilder orCondition(CharSequence column, Options op, Object value) {
            return or().condition(column, op, value);
        }

        public <T> WhereBuilder in(CharSequence column, List<T> values) {
            // No connector is added here, so call and() or or() first when the clause is not
            // empty; values [1, 2] give col IN ('1', '2') and an empty list gives col IN ().
            this.clause.append(column).append(" IN ").append("(");
            StringBuilder items = new StringBuilder();
            Iterator<T> iterator = values.iterator();
            if (iterator.hasNext()) {
                items.append("'");
                items.append(escape(iterator.next()));
                items.append("'");
                while (iterator.hasNext()) {
                    items.append(", ").append("'").append(escape(iterator.next())).append("'");
                }
            }
            this.clause.append(items).append(")");
            return this;
        }

        public WhereBuilder isNull(CharSequence column) {
            this.clause.append("\"").append(column).append("\"").append(" IS ").append("NULL");
            return this;
        }

        public WhereBuilder andIsNull(CharSequence column) {
            return and().isNull(column);
        }

        public WhereBuilder orIsNull(CharSequence column) {
            return or().isNull(column);
        }

        /**
         * The other Where is appended through its toString() without parentheses, so an OR inside
         * it binds loosely unless its builder was wrap()ped first.
         */
        public WhereBuilder andWhere(Where more) {
            return and().appendValue(more);
        }

        public WhereBuilder orWhere(Where more) {
            return or().appendValue(more);
        }

        public WhereBuilder replace(String clause) {
            // Discards everything built so far, including connectors, and uses the given text
            // verbatim; a Where already built from this builder shows the new text too.
            this.clause.delete(0, this.clause.length()).append(clause);
            return this;
        }

        private WhereBuilder appendCondition(CharSequence column, Options op) {
            this.clause.append("\"").append(column).append("\"").append(op.value);
            return this;
        }

        public WhereBuilder appendValue(Object value) {
            this.clause.append(value);
            return this;
        }

        public WhereBuilder wrap() {
            // Inserts "(" at index 0 before appending ")", so a = 1 OR b = 2 becomes (a = 1 OR b =
            // 2).
            return insert(0, "(").appendValue(')');
        }

        public WhereBuilder insert(int offset, CharSequence clause) {
            this.clause.insert(offset, clause);
            return this;
        }

        public WhereBuilder or() {
            // On an empty clause no connector is written, so a chain can start with orCondition or
            // andCondition without a leading OR or AND.
            if (this.clause.length() > 0) {
                this.clause.append(" OR ");
            }
            return this;
        }

        public WhereBuilder and() {
            if (this.clause.length() > 0) {
                this.clause.append(" AND ");
            }
            return this;
        }

        public Where build() {
            return new Where(this, null);
        }
    }

    /**
     * Each operator text carries a space on both sides, so appendCondition can place it directly
     * between the quoted column and the value.
     */
    public enum Options {
        EQUAL(" = "),
        NO_EQUAL(" != "),
        BIGGER(" > "),
        SMALLER(" < ");
        
        public String value;

        private Options(String value2) {
            this.value = value2;
        }
    }
}
