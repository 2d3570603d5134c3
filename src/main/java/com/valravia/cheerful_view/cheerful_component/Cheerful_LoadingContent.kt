/*
 * Two composables stack a loading overlay over caller content inside a Box. The content is drawn
 * first and the overlay afterwards, so the overlay sits on top while any loading flag is true.
 * LoadingBoxCheerful keeps the caller's modifier as given. LoadingContentCheerful also fills the
 * available size, applies inner padding, and shows a Toast when it receives a new error.
 */
package com.valravia.cheerful_view.cheerful_component

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.valravia.cheerful_view.Cheerful_LoadingView

@Composable
fun LoadingBoxCheerful(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    loading: Boolean = false, // the same as isLoading, under the names some screens use
    loadingStateFlow: Boolean = false,
    content: @Composable BoxScope.() -> Unit
){
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        content()
        // The flags are ORed, so any single true flag shows the overlay; for example, isLoading =
        // false with loadingStateFlow = true still shows it.
        if(isLoading || loading || loadingStateFlow){
            // Align centres the panel inside the Box. Background comes before padding, so the
            // translucent dark fill also covers the 15.dp inset around the spinner view and label.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(
                        Color(0x5F000000),
                        RoundedCornerShape(7.dp)
                    )
                    .padding(15.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The update block is empty, so the view is only built by factory when the overlay
                // enters composition. It is discarded when the flags turn false, and a fresh one
                // is built the next time they turn true.
                AndroidView(
                    factory = {context ->
                        Cheerful_LoadingView(context = context)
                    },
                    update = {

                    }
                )
                Text(
                    text = "Loading...",
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color(0xFFEEEEEE),
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * The preview uses a 200.dp black surface with isLoading set, so the overlay is visible against a
 * dark background.
 */
@Composable
@Preview
fun LoadingBoxPreviewCheerful(){
    LoadingBoxCheerful(
        modifier = Modifier.size(200.dp),
        isLoading = true,
    ){
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Black
        ) {

        }
    }
}

@Composable
fun LoadingContentCheerful(
    isLoading:Boolean = false,
    modifier: Modifier = Modifier,
    error:Throwable? = null,
    innerPadding: PaddingValues = PaddingValues(),
    loading: Boolean = false, // the same as isLoading, under the name a screen uses
    content: @Composable BoxScope.() -> Unit
){
    val context = LocalContext.current
    // Keying the effect on error means a Toast appears only when a different Throwable instance
    // arrives; recomposing with the same instance does not repeat it. A null message is shown as
    // the text "null" through toString().
    LaunchedEffect(error) {
        if(error!=null){
            Toast.makeText(context, error.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }
    // fillMaxSize is chained after the caller's modifier, and innerPadding is applied last, so
    // both the content and the centred overlay sit inside the padded area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(innerPadding),
        contentAlignment = Alignment.TopStart
    ) {
        content()
        // Only two flags are checked here, unlike the three in LoadingBoxCheerful.
        if(isLoading || loading){
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(
                        Color(0x5F000000),
                        RoundedCornerShape(7.dp)
                    )
                    .padding(15.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AndroidView(
                    factory = {context ->
                        Cheerful_LoadingView(context = context)
                    },
                    update = {

                    }
                )
                Text(
                    text = "Loading...",
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color(0xFFEEEEEE),
                    fontSize = 12.sp
                )
            }
        }
    }
}
