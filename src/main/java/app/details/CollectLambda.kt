/*
 * A suspend function object that, when invoked with a scope, resets the owner scanner's audio
 * device connection.
 */
package app.details

import kotlinx.coroutines.CoroutineScope

class CollectLambda(private val owner: DetailsOwner) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        owner.scanner.resetAudioDeviceConnection()
    }
}
