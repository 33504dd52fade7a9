/*
 * Immutable task record holding source field names, a destination field, a task type and a
 * connector operator. Every field is nullable, and build() checks none of them.
 */
package aws.sdk.kotlin.services.appflow.model

class Task private constructor(builder: Builder) {
    val connectorOperator: ConnectorOperator? = builder.connectorOperator
    val destinationField: String? = builder.destinationField
    /**
     * Keeps the builder's list reference rather than a copy.
     */
    val sourceFields: List<String>? = builder.sourceFields
    val taskType: TaskType? = builder.taskType

    class Builder {
        var connectorOperator: ConnectorOperator? = null
        var destinationField: String? = null
        var sourceFields: List<String>? = null
        var taskType: TaskType? = null

        fun build(): Task = Task(this)
    }
}
