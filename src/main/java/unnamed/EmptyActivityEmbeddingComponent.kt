package unnamed

import androidx.window.extensions.embedding.ActivityEmbeddingComponent

/** An empty implementation of [ActivityEmbeddingComponent] */
class EmptyActivityEmbeddingComponent : ActivityEmbeddingComponent
