package listener

/**
 * Marks the screens that host a friends list page (friends, following, followers).
 */
interface FriendsListHost
