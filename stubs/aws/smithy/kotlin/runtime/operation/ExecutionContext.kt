// Stand-in for the execution context of the runtime library that the code was written against; the
// operation classes only hand it on.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
