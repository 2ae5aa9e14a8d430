package fd

/**
 * The billing side that the startup initializer sets up.
 */
interface BillingRepository {
    /**
     * Connects to the store and loads the products and purchases.
     */
    suspend fun initialize()
}
