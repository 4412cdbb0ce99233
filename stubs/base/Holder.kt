// Stand-in for an unidentified library value box, read by MappingFlowCollector's kind 1.
package base

class Holder(val value: Any?)
