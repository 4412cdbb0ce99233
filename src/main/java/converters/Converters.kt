package converters

/**
 * Room's type converters for the visit date. The generated visited-page DAO inlines the
 * conversion (local date-time to epoch milliseconds in the system zone and back), so it only
 * creates the instance.
 */
class Converters
