/*
 * Immutable user profile in which every property has a default, so partial instances can be built;
 * id and displayName satisfy HasIdentifier and HasDisplayName.
 */
package user

public data class User(
    override val id: UserId? = null,
    val authId: String = "\u2588\u2588",
    val profileImageUrl: String? = null,
    val userName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    override val displayName: String? = null,
    val initials: String? = null,
    val email: Email? = null,
    val products: List<ProductCategory>? = null,
    val features: List<Feature>? = null,
) : HasIdentifier<UserId>, HasDisplayName
