package unnamed

import androidx.sqlite.SQLiteStatement

object ForeignKeyViolationReport {
    /**
     * Builds the message identifying foreign key violations.
     *
     * @param statement A prepared statement that yields foreign key violations when stepped through.
     * @return The message describing the list of foreign key violations.
     */
    fun buildViolationMessage(statement: SQLiteStatement): String {
        val messageBuilder = StringBuilder()
        var noOfViolations = 0

        /**
         * A map with the Key => Id of the foreign key constraint
         *
         * Value => Name of the parent table associated with the foreign key constraint.
         */
        val parentTablesForForeignKeyIndex = mutableMapOf<String, String>()
        // do-while reads the current row before stepping. The statement must already sit on the
        // first violation row, and that row is never skipped.
        do {
            // The table name in column 0 is taken from the first row only.
            if (noOfViolations == 0) {
                messageBuilder
                    .append("Foreign key violation(s) detected in '")
                    .append(statement.getText(0))
                    .append("'.\n")
            }

            val currentFKId = statement.getText(3)
            // Rows are grouped by the constraint id in column 3, keeping the first parent table
            // seen. Rows 0, 0, 1 give 2 different violations and 3 rows.
            if (!parentTablesForForeignKeyIndex.containsKey(currentFKId)) {
                parentTablesForForeignKeyIndex[currentFKId] = statement.getText(2)
            }
            noOfViolations++
        } while (statement.step())

        messageBuilder
            .append("Number of different violations discovered: ")
            .append(parentTablesForForeignKeyIndex.keys.size)
            .append("\nNumber of rows in violation: ")
            .append(noOfViolations)
            .append("\nViolation(s) detected in the following constraint(s):\n")
        // mutableMapOf keeps insertion order, so constraints are listed in the order first met.
        for ((key, value) in parentTablesForForeignKeyIndex) {
            messageBuilder
                .append("\tParent Table = ")
                .append(value)
                .append(", Foreign Key Constraint Index = ")
                .append(key)
            messageBuilder.append("\n")
        }

        return messageBuilder.toString()
    }
}
